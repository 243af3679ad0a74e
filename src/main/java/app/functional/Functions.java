/*
 * Shared singleton callbacks for RxJava. One returns its input unchanged, two do nothing, and one
 * forwards errors to the global RxJava error plugin. The constants are created once, so callers
 * can share them.
 */
package app.functional;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class Functions {

  /**
   * Returns each input as it is, so mapping with it leaves a stream's values unchanged.
   */
  public static final Function<Object, Object> IDENTITY_FUNCTION = new IdentityFunction();
  public static final Action EMPTY_ACTION = new EmptyAction();
  /**
   * Accepts any value, null included, and ignores it.
   */
  public static final Consumer<Object> EMPTY_CONSUMER = new EmptyConsumer();
  /**
   * Sends any error it receives to RxJavaPlugins.onError, so the error is not silently dropped.
   */
  public static final Consumer<Throwable> ERROR_CONSUMER = new ErrorConsumer();

  public static final class IdentityFunction implements Function<Object, Object> {
    @Override
    public Object apply(Object t) {
      return t;
    }

    @Override
    public String toString() {
      return "IdentityFunction";
    }
  }

  public static final class EmptyConsumer implements Consumer<Object> {
    @Override
    public void accept(Object v) {
      // deliberately no-op
    }

    @Override
    public String toString() {
      return "EmptyConsumer";
    }
  }

  public static final class EmptyAction implements Action {
    @Override
    public void run() {
    }

    @Override
    public String toString() {
      return "EmptyAction";
    }
  }

  public static final class ErrorConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable t) {
      // Wraps the throwable, so the error plugin receives an OnErrorNotImplementedException with the
      // original as its cause.
      RxJavaPlugins.onError(new OnErrorNotImplementedException(t));
    }
  }
}
