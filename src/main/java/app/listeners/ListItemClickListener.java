/*
 * One click handler serving three owners, chosen by the constructor that sets kind. Kind 0 redraws
 * a MatchRecordFragment's records into a given layout with the flag true. Kind 1 makes a single
 * choice among ExchangeWayDialog payment options, moving the selected state and the dialog's
 * selectedView and selectedWay together. Kind 2 toggles a GameFavorDialog tag and mirrors the
 * toggle in the dialog's selectedTags by tag id. The three Object fields change meaning with kind,
 * and onClick casts them back according to the pairing the constructors set.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bean.GameTagBean;
import app.bean.PayWayBean;
import kotlin.jvm.internal.Intrinsics;

import com.taltatra.yinhe.ui.match.MatchRecordFragment;
import com.taltatra.yinhe.widget.ExchangeWayDialog;
import com.taltatra.yinhe.widget.GameFavorDialog;

import java.util.List;

/**
 * ListItemClickListener
 * MatchRecordFragment 使用的引用类
 * ExchangeWayDialog 使用的引用类
 * GameFavorDialog 使用的引用类
 */
public final class ListItemClickListener implements View.OnClickListener {

    /**
     * Each constructor fills view, owner and data in the order that onClick's matching branch
     * casts them.
     */
    public final Object view;
    public final Object owner;
    public final Object data;
    public final int kind;

    @Override
    public void onClick(View it) {
        // The default branch serves kind 2.
        switch (kind) {
            case 0:
                MatchRecordFragment fragment = (MatchRecordFragment) view;
                LinearLayout layout = (LinearLayout) owner;
                List dataList = (List) data;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(layout, "$layout");
                Intrinsics.checkNotNullParameter(dataList, "$dataList");
                fragment.renderRecords(layout, dataList, true);
                break;
            case 1:
                TextView wayText = (TextView) view;
                ExchangeWayDialog dialog = (ExchangeWayDialog) owner;
                PayWayBean bean = (PayWayBean) data;
                Intrinsics.checkNotNullParameter(wayText, "$wayText");
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(bean, "$bean");
                // Clicking the option that is already selected does nothing, so the current choice
                // cannot be cleared by clicking it.
                if (!wayText.isSelected()) {
                    // The previous option, if any, is deselected first, so at most one stays
                    // selected.
                    View selectedView = dialog.selectedView;
                    if (selectedView != null) {
                        selectedView.setSelected(false);
                    }
                    wayText.setSelected(true);
                    // selectedView and selectedWay are updated together, so both always refer
                    // to the same option.
                    dialog.selectedView = wayText;
                    dialog.selectedWay = bean;
                }
                break;
            default:
                TextView tagText = (TextView) view;
                GameFavorDialog favorDialog = (GameFavorDialog) owner;
                GameTagBean tag = (GameTagBean) data;
                Intrinsics.checkNotNullParameter(tagText, "$tagText");
                Intrinsics.checkNotNullParameter(favorDialog, "this$0");
                Intrinsics.checkNotNullParameter(tag, "$tag");
                // Each click flips the state, and the map below follows the new value.
                tagText.setSelected(!tagText.isSelected());
                if (tagText.isSelected()) {
                    // Keyed by tag id; removal on the next click uses the same id.
                    favorDialog.selectedTags.put(tag.getId(), tag.getName());
                } else {
                    favorDialog.selectedTags.remove(tag.getId());
                }
                break;
        }
    }

    /**
     * Kind 2, handled by the default branch.
     */
    public ListItemClickListener(TextView tagText, GameFavorDialog dialog, GameTagBean tag) {
        kind = 2;

        view = tagText;
        owner = dialog;
        data = tag;
    }

    /**
     * Kind 0: the fragment redraws this list into this layout.
     */
    public ListItemClickListener(MatchRecordFragment fragment, LinearLayout layout, List dataList) {
        kind = 0;

        view = fragment;
        owner = layout;
        data = dataList;
    }

    /**
     * Kind 1: a payment option in the exchange dialog.
     */
    public ListItemClickListener(TextView wayText, ExchangeWayDialog dialog, PayWayBean bean) {
        kind = 1;

        view = wayText;
        owner = dialog;
        data = bean;
    }
}
