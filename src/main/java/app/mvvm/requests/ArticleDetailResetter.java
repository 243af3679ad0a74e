/*
 * A Kotlin no-argument callback that hides the article detail loading indicator by posting false
 * to the view model's loading LiveData, then returns Unit.
 */
package app.mvvm.requests;

import com.taltatra.yinhe.mvvm.vm.ArticleDetailViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ArticleDetailResetter extends Lambda implements Function0 {
    public final ArticleDetailViewModel viewModel;

    public ArticleDetailResetter(ArticleDetailViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        hideLoading();
        return Unit.INSTANCE;
    }

    public final void hideLoading() {
        // postValue may be called from any thread. Observers receive the value later on the main
        // thread.
        this.viewModel.loading.postValue(false);
    }
}
