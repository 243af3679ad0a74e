/*
 * Builds a three-level cascading picker for province, city and district. The constructor reads
 * region.json from assets and parses its top-level JSON array into TreeNode objects. It then
 * flattens that tree into three parallel lists indexed by province, then city, then district.
 * These lists feed an OptionsPickerView, whose select callback maps the three wheel positions back
 * to nodes and passes them to onSelected. Finally it stretches the picker's container and dialog
 * window to full width, anchors it at the bottom and sets the Anim_BottomAppear animation; the
 * picker is not shown here, only stored in pickerView.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import app.bean.TreeNode;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.taltatra.yinhe.R;
import com.taltatra.yinhe.YHApplication;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RegionPickerBuilder {
    public final Context context;
    public final ArrayList<TreeNode> provinces;
    public final ArrayList<List<TreeNode>> cities;
    public final ArrayList<List<List<TreeNode>>> districts;
    public OptionsPickerView<TreeNode> pickerView;
    public final Function3<TreeNode, TreeNode, TreeNode, Unit> onSelected;

    public RegionPickerBuilder(Context context, Function3<? super TreeNode, ? super TreeNode, ? super TreeNode, Unit> onSelected) {
        super();
        this.context = context;
        // The cast drops the wildcard bounds; the stored function is only invoked with TreeNode
        // arguments.
        this.onSelected = (Function3) onSelected;
        this.provinces = new ArrayList();
        this.cities = new ArrayList();
        this.districts = new ArrayList();

        // Parsed nodes collect here first. If an element fails to convert, the nodes already added
        // are kept; if reading fails, the list stays empty.
        List list = new ArrayList();

        try {
            StringBuilder buf = new StringBuilder();
            // Lines are joined without newlines. JSON treats newlines between tokens as
            // whitespace, so the parse is unaffected, and try-with-resources closes the asset
            // stream.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("region.json")))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    buf.append(line);
                }
            }

            Gson gson = new Gson();
            JsonParser parser = new JsonParser();
            JsonArray jArr = parser.parse(buf.toString()).getAsJsonArray();
            if (jArr != null) {
                for (JsonElement element : jArr) {
                    list.add(gson.fromJson(element, TreeNode.class));
                }
            }
        } catch (Exception e) {
            // Any read or parse failure, including a top level that is not an array, is only
            // logged. Construction goes on with empty or partial lists.
            e.printStackTrace();
        }

        this.provinces.addAll(list);

        for (TreeNode province : this.provinces) {
            ArrayList<TreeNode> cityList = new ArrayList<>();
            ArrayList<List<TreeNode>> districtList = new ArrayList<>();
            // Each province's children list must be non-null, or this loop throws. For province p,
            // cities[p][c] is its c-th city and districts[p][c] holds that city's children; the
            // second city of the first province is cities.get(0).get(1).
            for (TreeNode city : province.getChildren()) {
                cityList.add(city);
                districtList.add(city.getChildren());
            }

            this.cities.add(cityList);
            this.districts.add(districtList);
        }

        // The picker hands back three positions; the chosen province, city and district go to onSelected.
        OnOptionsSelectListener selectListener = (provinceIndex, cityIndex, districtIndex, view) -> this.onSelected.invoke(
                this.provinces.get(provinceIndex), this.cities.get(provinceIndex).get(cityIndex),
                this.districts.get(provinceIndex).get(cityIndex).get(districtIndex));
        PickerOptions settings = new PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS);
        settings.context = this.context;
        settings.optionsSelectListener = selectListener;
        settings.textContentTitle = "地区";
        YHApplication.Companion companion = YHApplication.Companion;
        // The cancel and confirm colors are resolved from the application instance, not from the
        // given context.
        settings.textColorCancel = ContextCompat.getColor(companion.getInstance(), R.color.text_btn_color);
        settings.textColorConfirm = ContextCompat.getColor(companion.getInstance(), R.color.text_btn_color);
        // In dialog mode the picker builds its own Dialog, which getDialog and
        // getDialogContainerLayout below depend on.
        settings.isDialog = true;

        OptionsPickerView<TreeNode> optionsPicker = new OptionsPickerView<>(settings);
        this.pickerView = optionsPicker;

        ArrayList<TreeNode> provinces = this.provinces;
        ArrayList<List<TreeNode>> cities = this.cities;
        ArrayList<List<List<TreeNode>>> districts = this.districts;
        // Requires at least one province with at least one city, or get(0) throws. The picker links
        // the wheels: moving one refills the wheels after it from these lists.
        optionsPicker.setPicker(provinces, cities, districts);

        BasePickerView currentPicker = this.pickerView;
        Window window = null;
        ViewGroup contentContainer;
        if (currentPicker == null) {
            contentContainer = null;
        } else {
            contentContainer = currentPicker.getDialogContainerLayout();
        }

        if (contentContainer != null) {
            // Full width and wrap-content height.
            contentContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        BasePickerView dialogPicker = this.pickerView;
        if (dialogPicker != null) {
            Dialog dialog = dialogPicker.getDialog();
            if (dialog != null) {
                window = dialog.getWindow();
            }
        }

        if (window != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            // Fills metrics with the default display's size, which is used to size the window
            // below.
            window.getWindowManager().getDefaultDisplay().getMetrics(metrics);

            WindowManager.LayoutParams attributes = window.getAttributes();
            // The width is set to the full display width.
            attributes.gravity = Gravity.BOTTOM;
            // On a display 1080 pixels wide, the window becomes 1080 pixels wide and sits on the
            // bottom edge.
            attributes.width = metrics.widthPixels;
            window.setAttributes(attributes);
            window.setWindowAnimations(R.style.Anim_BottomAppear);
        }
    }

}
