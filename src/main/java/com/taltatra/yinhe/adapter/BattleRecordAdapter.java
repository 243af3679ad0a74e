/*
 * Renders MatchInfoBean.BattleInfoBean entries with list_item_battle_record, passing each item to
 * the row binding's battleRecord variable; LoadMoreModule lets the base adapter append further
 * pages of records.
 */
package com.taltatra.yinhe.adapter;

import app.bean.MatchInfoBean;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.taltatra.yinhe.R;
import com.taltatra.yinhe.databinding.ListItemBattleRecordBinding;

public final class BattleRecordAdapter extends BaseQuickAdapter<MatchInfoBean.BattleInfoBean,
        BaseDataBindingHolder<ListItemBattleRecordBinding>> implements LoadMoreModule {

    /**
     * The layout id passed up is inflated for every row, and it must be the layout that generates
     * ListItemBattleRecordBinding, since the holder's binding is typed to that class.
     */
    public BattleRecordAdapter() {
        super(R.layout.list_item_battle_record);
    }

    @Override
    public void convert(BaseDataBindingHolder<ListItemBattleRecordBinding> holder, MatchInfoBean.BattleInfoBean item) {
        ListItemBattleRecordBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setBattleRecord(item);
        }
    }
}
