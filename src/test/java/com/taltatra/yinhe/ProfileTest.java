/*
 * Tests the profile. It covers the mine tab's figures against the server's mineInfo, editing every
 * field of the info screen and saving, the unread badge cap and the logged-out mine tab. It also
 * covers an avatar taken by camera, then from a gallery that is first refused and then allowed,
 * and cropped before the save uploads it. Screens hand over through started intents, and the test
 * delivers results back itself with receiveResult, using the intent that started each screen. The
 * server is read again after each save to confirm what was stored, and fragment finds the mine
 * page among the main screen's fragments.
 */
package com.taltatra.yinhe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.contrarywind.view.WheelView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.JsonObject;
import com.taltatra.yinhe.mvvm.vm.MineViewModel;
import com.taltatra.yinhe.ui.login.LoginActivity;
import com.taltatra.yinhe.ui.main.MainActivity;
import com.taltatra.yinhe.ui.main.MineFragment;
import com.taltatra.yinhe.ui.mine.MyInfoActivity;
import com.taltatra.yinhe.ui.mine.SettingsActivity;
import com.taltatra.yinhe.widget.GameFavorDialog;
import com.zhihu.matisse.ui.MatisseActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.bean.UserBean;

public class ProfileTest extends AppTest {

    @Test
    public void editsProfileFromMineTab() throws Exception {
        // A controller is used so the main screen can be paused, stopped and later restarted
        // around the info screen.
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        MainActivity main = mainController.get();
        UserBean user = logIn("13800000001");
        main.findViewById(R.id.tvTabMine).performClick();
        waitFor(() -> texts(main.findViewById(R.id.lyBaseInfo)).contains("用户0001"));
        JsonObject mine = get("mineInfo", user.getToken()).getAsJsonObject();
        // The masked mobile keeps the first three and last four digits (13800000001 shows as
        // 138****0001), and each balance must match the server's string exactly.
        assertTrue(texts(fragment(main).rootView).containsAll(List.of("138****0001", "账户总余额：" + mine.get("totalAccountBalance").getAsString(),
                mine.get("coinAvailable").getAsString(), mine.get("goldAvailable").getAsString(), mine.get("integralAvailable").getAsString())));

        main.findViewById(R.id.lyBaseInfo).performClick();
        // The main screen is stopped while the info screen is on top; restarting it at the end
        // must show the saved nickname.
        mainController.pause().stop();
        MyInfoActivity info = next(main);
        waitFor(() -> texts(info.getWindow().getDecorView()).contains("用户0001"));

        // nickname through the common editor (clear, type, save), back by request code
        info.findViewById(R.id.lyNickName).performClick();
        // The request is peeked before next takes it, because receiveResult needs the very intent
        // that started the editor.
        Intent editRequest = shadowOf(info).peekNextStartedActivity();
        Activity edit = next(info);
        edit.findViewById(R.id.ivClear).performClick();
        // Once the clear button has emptied the field, save is disabled.
        assertFalse(edit.findViewById(R.id.btnSave).isEnabled());
        ((EditText) edit.findViewById(R.id.editInfo)).setText("  银河一号 ");
        edit.findViewById(R.id.btnSave).performClick();
        assertTrue(edit.isFinishing());
        // The editor's result code and intent are handed back to the info screen by hand; that is
        // how the new nickname arrives.
        shadowOf(info).receiveResult(editRequest, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());

        // gender
        info.findViewById(R.id.lyGender).performClick();
        // This choice is stored as sex 2, as checked after the save.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvGirl).performClick();

        // birthday: the picker starts on today; turn it to another year, month and day
        info.findViewById(R.id.lyBirthday).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<WheelView> wheels = wheels(picker.getWindow().getDecorView());
        // The year wheel moves ten items back from the current year; month index 0 and day index 4
        // give the expected month 01 and day 05.
        turnTo(wheels.get(0), wheels.get(0).getCurrentItem() - 10);
        turnTo(wheels.get(1), 0);
        turnTo(wheels.get(2), 4);
        // The submit button is found by its tag in the picker's views.
        picker.getWindow().getDecorView().findViewWithTag("submit").performClick();
        String birthday = (Calendar.getInstance().get(Calendar.YEAR) - 10) + "-01-05";

        // region: 广东省 - 深圳市 - 南山区
        info.findViewById(R.id.lyCity).performClick();
        picker = ShadowDialog.getLatestDialog();
        wheels = wheels(picker.getWindow().getDecorView());
        turnTo(wheels.get(0), 1);
        turnTo(wheels.get(1), 1);
        turnTo(wheels.get(2), 2);
        picker.getWindow().getDecorView().findViewWithTag("submit").performClick();

        // game tags: loaded from the server, then picked in the dialog
        info.findViewById(R.id.lyGameFavor).performClick();
        // The tags are loaded from the server first, so the dialog is waited for rather than read
        // at once.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof GameFavorDialog);
        Dialog favor = ShadowDialog.getLatestDialog();
        FlexboxLayout chips = favor.findViewById(R.id.lyFlexBox);
        assertEquals(6, chips.getChildCount());
        // Chips 1 and 3 are picked, and they are saved as tag ids 2 and 4; in this data each id is
        // one above its index.
        chips.getChildAt(1).performClick();
        chips.getChildAt(3).performClick();
        favor.findViewById(R.id.btnSure).performClick();
        // Reopening the dialog must show the picks kept: chips 1 and 3 selected, chip 0 not.
        info.findViewById(R.id.lyGameFavor).performClick();
        assertTrue(chips.getChildAt(1).isSelected() && chips.getChildAt(3).isSelected() && !chips.getChildAt(0).isSelected());
        favor.findViewById(R.id.ivClose).performClick();
        idle();
        List<String> shown = texts(info.getWindow().getDecorView());
        // The screen shows the region parts joined by hyphens and the chosen tag names joined into
        // one text.
        assertTrue(shown.toString(), shown.containsAll(List.of("银河一号", "女", birthday, "广东省-深圳市-南山区", "篮球、电子竞技")));

        info.findViewById(R.id.btnSure).performClick();
        // Saving reaches the server before the screen finishes, so mineInfo is read only after the
        // finish is seen.
        waitFor(info::isFinishing);

        mine = get("mineInfo", user.getToken()).getAsJsonObject();
        assertEquals("银河一号", mine.get("nickName").getAsString());
        assertEquals(2, mine.get("sex").getAsInt());
        assertEquals(birthday, mine.get("birthday").getAsString());
        assertEquals("南山区", mine.get("area").getAsString());
        assertEquals("[2,4]", mine.get("tagIds").toString());

        mainController.restart().resume();
        waitFor(() -> texts(main.findViewById(R.id.lyBaseInfo)).contains("银河一号"));
    }

    @Test
    public void badgeShowsPlaceholderOver99() throws Exception {
        MainActivity main = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        String unread = get("unreadMessageCount", logIn("13800000002").getToken()).getAsString();
        main.findViewById(R.id.tvTabMine).performClick();
        // The parent of the message row holds both the label and the badge, so its texts include
        // the count once it is loaded.
        waitFor(() -> texts((View) main.findViewById(R.id.lyMessage).getParent()).contains(unread));
        View messageRow = (View) main.findViewById(R.id.lyMessage).getParent();
        // The view model comes from the mine fragment's own store, so setValue drives the same
        // badge the fragment shows.
        MineViewModel viewModel = new ViewModelProvider(fragment(main)).get(MineViewModel.class);
        viewModel.unreadCount.setValue(99);
        assertEquals(List.of("消息", "99"), texts(messageRow));
        viewModel.unreadCount.setValue(100);
        // Past 99 the badge shows padded dots instead of the number, so 99 shows as is and 100
        // shows the dots; 0 hides the badge, leaving only the label.
        assertEquals(List.of("消息", " \u00b7\u00b7\u00b7 "), texts(messageRow));
        viewModel.unreadCount.setValue(0);
        assertEquals(List.of("消息"), texts(messageRow));
    }

    @Test
    public void loggedOutMineTabOffersLogin() {
        MainActivity main = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.tvTabMine).performClick();
        idle();
        // When logged out, the login entry is visible and the base info is gone.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvLogin).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.lyBaseInfo).getVisibility());
        // a row of account data asks for the login (the login entry itself: AccountTest)
        main.findViewById(R.id.lyGoldCoin).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void saveWithAvatarUploadsFirst() throws Exception {
        // This time the info screen is reached from settings rather than from the mine tab.
        SettingsActivity settings = start(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
        UserBean user = logIn("13800000003");
        settings.findViewById(R.id.btnModifyProfile).performClick();
        MyInfoActivity info = next(settings);
        waitFor(() -> texts(info.getWindow().getDecorView()).contains("用户0003"));

        // camera: it takes the photo into a FileProvider uri, which then goes to the crop
        info.findViewById(R.id.lyAvatar).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCamera).performClick();
        Intent camera = shadowOf(info).getNextStartedActivity();
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        Uri photo = camera.getParcelableExtra("output");
        assertEquals("com.taltatra.yinhe.fp", photo.getAuthority());
        // The camera returns no data; the crop must read the uri handed to the camera beforehand.
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadowOf(info).getNextStartedActivity();
        assertEquals(photo, crop.getData());
        // The camera's crop is cancelled, so only the gallery image is uploaded later, as the byte
        // comparison at the end shows.
        shadowOf(info).receiveResult(crop, Activity.RESULT_CANCELED, null);

        // gallery: storage access is asked first; refused, the picker stays closed
        info.findViewById(R.id.lyAvatar).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvGallery).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(info).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, request.requestedPermissions);
        // The denial is delivered by hand with the request's own code, and it brings a toast
        // instead of the picker.
        info.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals("存储权限未开启，无法使用相册", ShadowToast.getTextOfLatestToast());
        // granted (in the system settings): the picker opens
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        info.findViewById(R.id.lyAvatar).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvGallery).performClick();
        Intent gallery = shadowOf(info).getNextStartedActivity();
        // the device's gallery holds one image; the picker lists it and a tap returns it
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
                MatrixCursor rows = new MatrixCursor(columns);
                rows.addRow(new Object[]{7L});
                return rows;
            }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String where, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
        });
        MatisseActivity matisse = start(gallery);
        // The grid is reached by position: the first child of the first child of the content view.
        GridView grid = (GridView) ((ViewGroup) ((ViewGroup) matisse.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        grid.performItemClick(null, 0, 0);
        Intent result = shadowOf(matisse).getResultIntent();
        ArrayList<Uri> picked = result.getParcelableArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION);
        // The picked uri is the images content uri with the provider's id 7 appended.
        assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7), picked.get(0));
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, result);

        // the crop reads the picked image and writes the square to its output file
        crop = shadowOf(info).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(picked.get(0), crop.getData());
        byte[] image = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        // The test writes these bytes to the path of the crop's output uri, as a finished crop
        // would, so the upload can be compared byte for byte.
        Files.write(new File(((Uri) crop.getParcelableExtra("output")).getPath()).toPath(), image);
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, null);

        info.findViewById(R.id.btnSure).performClick();
        waitFor(info::isFinishing);
        String head = get("mineInfo", user.getToken()).getAsJsonObject().get("headPortrait").getAsString();
        // The stored portrait is a URL under files/ of the API base taken from a system property,
        // and fetching it returns exactly the written bytes.
        assertTrue(head, head.startsWith(System.getProperty("yinhe.api.url") + "files/"));
        try (InputStream in = new URL(head).openStream()) { assertArrayEquals(image, in.readAllBytes()); }
    }

    // ------------------------------------------------------------ helpers

    /** The mine page of the main screen. */
    private static MineFragment fragment(MainActivity main) {
        // Returns the first MineFragment among the main screen's fragments, and fails the test if
        // there is none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment) return (MineFragment) f;
        throw new AssertionError("no mine page");
    }
}
