/*
 * View and navigation helpers: resource strings and dp conversion from a view's context, starting
 * an activity with an explicit intent from an activity or fragment, and a data-binding adapter
 * that loads an image URL with Glide.
 */
package app.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.StringRes;
import androidx.databinding.BindingAdapter;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

public final class ViewUtilsKt {

   public static final String getString(final View view,
         @StringRes final int resId) {
      return view.getContext().getString(resId);
   }

   public static final void startActivity(Activity activity,Class<?> targetActivity) {
         activity.startActivity(new Intent(activity, targetActivity));
   }

   public static final void startActivityFromFragment(Fragment fragment,Class<?> targetActivity) {


         // The fragment must be attached, since its context is null otherwise and the intent
         // cannot be built.
         fragment.startActivity(new Intent(fragment.getContext(), targetActivity));
   }
   public static final float dpToPx(View view, float dp) {
      // Scales by screen density, for example 16dp at density 2.0 gives 32px.
      return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
              view.getResources().getDisplayMetrics());
   }

   /**
    * With requireAll false, a layout may set any subset of the three attributes; unset ones arrive
    * as null.
    */
   @BindingAdapter(value = {"loadUrl", "placeholder", "error"},
         requireAll = false)
   public static final void loadImage(ImageView view, String loadUrl,
         Drawable placeholder, Drawable error) {
      // A null or empty URL shows the placeholder without starting a Glide request.
      if (TextUtils.isEmpty(loadUrl)) {
         view.setImageDrawable(placeholder);
      } else {
         // The placeholder shows while loading; a failure shows the error drawable, or the
         // placeholder when there is none.
         Glide.with(view).load(loadUrl).placeholder(placeholder)
               .error(error)
               .into(view);
      }
   }
}
