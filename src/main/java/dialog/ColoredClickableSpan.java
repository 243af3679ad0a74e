package dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class ColoredClickableSpan extends ClickableSpan {
    public final int color;

    public ColoredClickableSpan(int color, int flag) {
        // bit 0 of flag selects the default link color instead of the given one
        this.color = (flag & 1) != 0 ? -15692055 : color;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(this.color);
        // Removes the underline that ClickableSpan draws by default.
        ds.setUnderlineText(false);
    }
}
