/*
 * A Kotlin one-argument callback that publishes a loaded ArticleBean on the view model's
 * articleDetail LiveData and returns Unit.
 */
package app.mvvm.requests;

import app.bean.ArticleBean;
import com.taltatra.yinhe.mvvm.vm.ArticleDetailViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ArticleDetailUpdater extends Lambda implements Function1 {
    public final ArticleDetailViewModel viewModel;

    public ArticleDetailUpdater(ArticleDetailViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object articleBean) {
        // An argument that is not an ArticleBean throws ClassCastException here. A null argument
        // passes the cast and is posted as null.
        invoke((ArticleBean) articleBean);
        return Unit.INSTANCE;
    }

    public final void invoke(ArticleBean it) {
        this.viewModel.articleDetail.postValue(it);
    }
}
