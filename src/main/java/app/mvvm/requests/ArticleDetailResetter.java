package app.mvvm.requests;

import com.taltatra.yinhe.mvvm.vm.ArticleDetailViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ArticleDetailResetter extends Lambda implements Function0 {
    public final ArticleDetailViewModel viewModel;

    public ArticleDetailResetter(ArticleDetailViewModel $receiver) {
        super(0);
        this.viewModel = $receiver;
    }

    @Override
    public Object invoke() {
        res();
        return Unit.INSTANCE;
    }

    /**
     * Clears only the loading flag and leaves articleDetail untouched.
     */
    public final void res() {
        this.viewModel.loading.postValue(false);
    }
}
