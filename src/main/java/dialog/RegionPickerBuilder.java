package dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import app.bean.TreeNode;
import app.listeners.ReloadListener;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.view.BasePickerView;
import com.contrarywind.view.WheelView;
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

import options.PickerSettings;

import picker.CitySelectedListener;
import picker.DistrictSelectedListener;
import picker.LinkedOptionsPicker;
import picker.LinkedWheels;
import picker.ProvinceSelectedListener;

/**
 * Loads the region tree from region.json into three index-aligned lists and shows them as a linked
 * three-wheel picker in a bottom dialog.
 */
public final class RegionPickerBuilder {
    public final Context context;
    public final ArrayList<TreeNode> provinces;
    public final ArrayList<List<TreeNode>> cities;
    public final ArrayList<List<List<TreeNode>>> districts;
    public LinkedOptionsPicker<TreeNode> pickerView;
    public final Function3<TreeNode, TreeNode, TreeNode, Unit> onSelected;

    public RegionPickerBuilder(Context context, Function3<? super TreeNode, ? super TreeNode, ? super TreeNode, Unit> onSelected) {
        super();
        this.context = context;
        this.onSelected = (Function3) onSelected;
        this.provinces = new ArrayList();
        this.cities = new ArrayList();
        this.districts = new ArrayList();

        // If reading or parsing fails, the error is only printed. The list keeps whatever elements
        // parsed before the failure, possibly none.
        List list = new ArrayList();

        try {
            StringBuilder buf = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("region.json")));

            String line;
            while ((line = reader.readLine()) != null) {
                buf.append(line);
            }

            Gson gson = new Gson();
            JsonParser parser = new JsonParser();
            // The top level must be a JSON array, otherwise getAsJsonArray throws and the catch
            // above leaves the list empty.
            JsonArray jArr = parser.parse(buf.toString()).getAsJsonArray();
            if (jArr != null) {
                for (JsonElement element : jArr) {
                    list.add(gson.fromJson(element, TreeNode.class));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.provinces.addAll(list);

        // cities[i] holds the children of provinces[i], and districts[i][j] the children of
        // cities[i][j]. Every province must have a non-null children list.
        for (TreeNode province : this.provinces) {
            ArrayList<TreeNode> cityList = new ArrayList<>();
            ArrayList<List<TreeNode>> districtList = new ArrayList<>();
            for (TreeNode city : province.getChildren()) {
                cityList.add(city);
                districtList.add(city.getChildren());
            }

            this.cities.add(cityList);
            this.districts.add(districtList);
        }

        ReloadListener selectListener = new ReloadListener(this);
        PickerSettings settings = new PickerSettings(1);
        settings.context = this.context;
        settings.selectListener = selectListener;
        settings.title = "地区";
        YHApplication.Companion companion = YHApplication.Companion;
        settings.cancelColor = ContextCompat.getColor(companion.getInstance(), R.color.text_btn_color);
        settings.submitColor = ContextCompat.getColor(companion.getInstance(), R.color.text_btn_color);
        settings.dialogMode = true;

        LinkedOptionsPicker<TreeNode> optionsPicker = new LinkedOptionsPicker<>(settings);
        this.pickerView = optionsPicker;

        ArrayList<TreeNode> provinces = this.provinces;
        ArrayList<List<TreeNode>> cities = this.cities;
        ArrayList<List<List<TreeNode>>> districts = this.districts;
        LinkedWheels wheels = optionsPicker.wheels;

        wheels.firstItems = provinces;
        wheels.secondItems = cities;
        wheels.thirdItems = districts;
        wheels.firstWheel.setAdapter(new ArrayWheelAdapter<>(provinces));
        wheels.firstWheel.setCurrentItem(0);
        List secondItems = wheels.secondItems;
        if (secondItems != null) {
            // Requires at least one province with at least one city, or get(0) throws.
            wheels.secondWheel.setAdapter(new ArrayWheelAdapter<>((List) secondItems.get(0)));
        }

        WheelView secondWheel = wheels.secondWheel;
        // Reapplies the current position against the newly set adapter.
        secondWheel.setCurrentItem(secondWheel.getCurrentItem());
        List thirdItems = wheels.thirdItems;
        if (thirdItems != null) {
            wheels.thirdWheel.setAdapter(new ArrayWheelAdapter<>((List) ((List) thirdItems.get(0)).get(0)));
        }

        WheelView thirdWheel = wheels.thirdWheel;
        thirdWheel.setCurrentItem(thirdWheel.getCurrentItem());
        wheels.firstWheel.setIsOptions(true);
        wheels.secondWheel.setIsOptions(true);
        wheels.thirdWheel.setIsOptions(true);
        // 8 is View.GONE and 0 is View.VISIBLE.
        if (wheels.secondItems == null) {
            wheels.secondWheel.setVisibility(8);
        } else {
            wheels.secondWheel.setVisibility(0);
        }

        if (wheels.thirdItems == null) {
            wheels.thirdWheel.setVisibility(8);
        } else {
            wheels.thirdWheel.setVisibility(0);
        }

        ProvinceSelectedListener firstListener = new ProvinceSelectedListener(wheels);
        wheels.secondWheelListener = new CitySelectedListener(wheels);
        if (provinces != null) {
            wheels.firstWheel.setOnItemSelectedListener(firstListener);
        }

        if (cities != null) {
            wheels.secondWheel.setOnItemSelectedListener(wheels.secondWheelListener);
        }

        // The third wheel gets a listener only when a selection-change listener is set.
        if ((districts != null) && (wheels.selectChangeListener != null)) {
            wheels.thirdWheel.setOnItemSelectedListener(new DistrictSelectedListener(wheels));
        }

        // Called after all wheels and listeners are wired up.
        optionsPicker.resetCurrentItems();

        BasePickerView currentPicker = this.pickerView;
        Window window = null;
        ViewGroup contentContainer;
        if (currentPicker == null) {
            contentContainer = null;
        } else {
            contentContainer = currentPicker.contentContainer;
        }

        if (contentContainer != null) {
            // Full width (MATCH_PARENT) and wrap-content height.
            contentContainer.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        }

        BasePickerView dialogPicker = this.pickerView;
        if (dialogPicker != null) {
            Dialog dialog = dialogPicker.mDialog;
            if (dialog != null) {
                window = dialog.getWindow();
            }
        }

        if (window != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(metrics);

            WindowManager.LayoutParams attributes = window.getAttributes();
            // 80 is Gravity.BOTTOM. The width is set to the full display width.
            attributes.gravity = 80;
            attributes.width = metrics.widthPixels;
            window.setAttributes(attributes);
            window.setWindowAnimations(R.style.Anim_BottomAppear);
        }
    }

}
