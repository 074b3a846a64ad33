/*
 * Exercises the mine tab: the profile header, the pages under it and the screens that change the
 * user's data. mine logs in, closes the start-up dialog and opens the tab. The other helpers read
 * the head picture's description, the account stored in shared preferences and the latest
 * pick-list popup. Each change is checked both on screen and in the stored LoginBean, and the
 * head-picture and password tests log in again to show the server kept it. The settings test
 * writes a 2048-byte cache file before the screen opens, so the size shown is known.
 */
package com.example.ganzhou.gzylxue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.example.ganzhou.gzylxue.mvc.ui.activity.HomeActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.ChangAddressActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.ChangUnitActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.ChangeLoginPwdActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.LoginActivity;
import com.example.ganzhou.gzylxue.mvp.ui.entity.LoginBean;
import com.example.ganzhou.gzylxue.utils.ImageUtils;
import com.example.ganzhou.gzylxue.utils.JsonUtils;
import com.example.ganzhou.gzylxue.utils.UseUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mine tab: profile, head picture, information and its changes, settings.
 */
public class MineTest extends AppTest {

    /**
     * Returns only after the tab switch has had a frame, so the profile views are filled in for
     * the caller.
     */
    static HomeActivity mine(String user) throws Exception {
        HomeActivity home = home(user);
        clickDialog(R.id.message_dialog_cancelTv);
        click(home, R.id.home_tab_mine);
        frame();
        return home;
    }

    /** The head picture as Robolectric describes it: the size it was made from, scaled. */
    private static String head(Activity home) {
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) home.findViewById(R.id.frag_mine_headImg)).getDrawable()).getBitmap();
        // The source size tells the pictures apart: 64 by 64 from the server, 48 by 48 for the
        // default, and 150 by 150 after a crop.
        return shadowOf(bitmap).getDescription();
    }

    private static LoginBean stored() {
        // Reads back what the app saved, so a change can be checked without going through the
        // screen.
        return JsonUtils.jsonToBean(sp().getString("LoginBean"), LoginBean.class);
    }

    /** The texts of the pick-list popup shown last. */
    private static List<String> popupTexts() {
        // Reads every text in the popup's view, so callers can wait until the names of the next
        // level appear.
        return texts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
    }

    /** Picks a row of the open pick-list popup. */
    private static void pick(int position) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // frame() lays the list out so that the row at this position exists before clickItem taps
        // it.
        frame();
        clickItem(popup.getContentView().findViewById(R.id.pop_list_mRv), position);
    }

    @Test
    public void profileAndPages() throws Exception {
        HomeActivity home = mine("zhangsan");
        assertEquals("张三", text(home, R.id.frag_mine_nameTv));
        // The 18-character ID keeps its first 2 and last 4 characters, with 12 stars between them.
        assertEquals("36************1232", text(home, R.id.frag_mine_idNumberTv));
        waitFor(() -> head(home).startsWith("Bitmap (64 x 64) scaled to 80 x 80"));

        ViewPager pages = home.findViewById(R.id.frag_mine_mVp);
        click(home, R.id.frag_mine_tab3);
        // Tab 3 is page index 2, and only the selected tab's underline is visible.
        assertEquals(2, pages.getCurrentItem());
        assertEquals(View.VISIBLE, home.findViewById(R.id.frag_mine_tab3_view).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.frag_mine_tab1_view).getVisibility());
        click(home, R.id.frag_mine_tab1);
        assertEquals(0, pages.getCurrentItem());
        assertEquals(View.VISIBLE, home.findViewById(R.id.frag_mine_tab1_view).getVisibility());
        // The information page's texts are read after a frame, once that page is shown.
        frame();
        assertEquals("36************1232", text(home, R.id.frag_mine_infor_idNumberTv));
        assertEquals("江西省赣州市章贡区", text(home, R.id.frag_mine_infor_gzdTv));
        assertEquals("13800000001", text(home, R.id.frag_mine_infor_mobileTv));
        assertEquals("章贡区人民医院", text(home, R.id.frag_mine_infor_unitTv));

        // Without a picture on the server, the default one.
        HomeActivity other = mine("lisi");
        // An older 15-digit ID is masked the same way.
        frame();
        // The mask is 2 + 12 + 4 characters, so the shown text is 18 characters long whatever the
        // ID's length.
        assertEquals("36************5456", text(other, R.id.frag_mine_idNumberTv));
        assertEquals("36************5456", text(other, R.id.frag_mine_infor_idNumberTv));
        waitFor(() -> head(other).startsWith("Bitmap (48 x 48) scaled to 80 x 80"));
    }

    @Test
    public void headPictureIsPickedCroppedAndUploaded() throws Exception {
        HomeActivity home = mine("zhangsan");
        click(home, R.id.frag_mine_headImg);
        // The head click leaves the dialog in UseUtils, and its three children are the menu rows.
        ViewGroup menu = (ViewGroup) UseUtils.getSelectPhotoDialog().getContentView();
        assertEquals(Arrays.asList("拍照", "图库", "取消"), texts(menu));
        ShadowActivity shadow = shadowOf(home);
        // Each call removes the intent it returns, so the loop empties the queue and the next
        // intent read belongs to the menu.
        while (shadow.getNextStartedActivityForResult() != null) {
            // Screens started before are out of the way.
        }

        // The camera closed without a photo: no crop, and the row made for the photo goes.
        click(menu.getChildAt(0));
        assertEquals("拍照", toast());
        // The camera intent carries the output URI the app made for the photo, and that same URI
        // is checked for deletion below.
        Intent camera = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A cancelled camera result with no data must not start the crop.
        shadow.receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertNull(shadow.getNextStartedActivityForResult());
        assertTrue(shadowOf(home.getContentResolver()).getDeletedUris().contains(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)));

        click(menu.getChildAt(1));
        assertEquals("图库", toast());

        // The system's side: the gallery returns a picture, the crop returns it cut to size.
        Intent gallery = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // The gallery returns a content URI as data, and the app answers by starting the crop on
        // it.
        shadow.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Bitmap cropped = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888);
        // The crop returns the bitmap as the data extra, which the app then uploads.
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", cropped));

        assertEquals("头像修改成功", awaitToast());
        assertTrue(head(home).startsWith("Bitmap (150 x 150) scaled to 80 x 80"));
        String picture = stored().getS_headpic();
        // The server saved the picture in the head folder under a name starting with 1_.
        assertTrue(picture.startsWith("UploadPath/head/1_"));
        // The picture fetched back from the server encodes to as many bytes as the crop.
        assertEquals(ImageUtils.bitmap2Byte(cropped).length, ImageUtils.bitmap2Byte(ImageUtils.getNetBitmap("http://api.example/" + picture)).length);

        // A fresh login reloads the account from the server, and the same picture name comes back.
        login("zhangsan", "abc123");
        assertEquals(picture, stored().getS_headpic());
    }

    @Test
    public void workPlaceAndUnitChange() throws Exception {
        HomeActivity home = mine("zhangsan");
        // frame() shows the information page so that its rows can be tapped.
        frame();
        click(home, R.id.frag_mine_infor_gzdRela);
        ChangAddressActivity address = next(home, ChangAddressActivity.class);
        // Nothing picked: nothing is sent, and the stored place stays.
        click(address, R.id.et_province_sure_btn);
        assertEquals("请选择省市区", toast());
        // After settle() the stored area is still the old one, so no change reached the account.
        settle();
        assertEquals("章贡区", stored().getS_areaName());
        click(address, R.id.et_province);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        // Each pick loads the next level and shows its list. Province row 0, then city row 1, then
        // area row 1 give the full place text below.
        pick(0);
        waitFor(() -> popupTexts().contains("南昌市"));
        pick(1);
        waitFor(() -> popupTexts().contains("东湖区"));
        pick(1);
        assertEquals("江西省南昌市东湖区", text(address, R.id.et_province));
        click(address, R.id.et_province_sure_btn);
        assertEquals("修改成功！", awaitToast());
        // A successful change closes the screen, and returnResult brings the tab back so it shows
        // the new place.
        assertTrue(address.isFinishing());
        returnResult(home, address);
        assertEquals("江西省南昌市东湖区", text(home, R.id.frag_mine_infor_gzdTv));
        assertEquals("东湖区", stored().getS_areaName());

        click(home, R.id.frag_mine_infor_unitRela);
        ChangUnitActivity unit = next(home, ChangUnitActivity.class);
        click(unit, R.id.et_unit_sure_btn);
        assertEquals("请选择单位", toast());
        settle();
        // Unit id 1 is still stored after the empty confirm.
        assertEquals(1, stored().getI_unitsid());
        click(unit, R.id.et_unit);
        waitFor(() -> popupTexts().contains("东湖区建设局"));
        frame();
        // The unit list follows the new area, and only one unit is offered.
        assertEquals(Arrays.asList("东湖区建设局"), texts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.pop_list_mRv)));
        pick(0);
        click(unit, R.id.et_unit_sure_btn);
        assertEquals("修改成功！", awaitToast());
        returnResult(home, unit);
        assertEquals("东湖区建设局", text(home, R.id.frag_mine_infor_unitTv));
        // The picked unit's id 4 replaces the old 1.
        assertEquals(4, stored().getI_unitsid());

        // A whole place, then another province with its city row skipped: the city and area of
        // the first one go.
        click(home, R.id.frag_mine_infor_gzdRela);
        ChangAddressActivity again = next(home, ChangAddressActivity.class);
        click(again, R.id.et_province);
        waitFor(() -> popupTexts().contains("广东省"));
        // First a full place in another province: province row 1, city row 1 and area row 1.
        pick(1);
        waitFor(() -> popupTexts().contains("广州市"));
        pick(1);
        waitFor(() -> popupTexts().contains("天河区"));
        pick(1);
        click(again, R.id.et_province);
        waitFor(() -> popupTexts().contains("江西省"));
        pick(0);
        waitFor(() -> popupTexts().contains("南昌市"));
        // City row 0 leaves the city unset, while row 1 above was the first real city. The saved
        // place is therefore the province alone, and the earlier city and area are cleared, not
        // kept.
        pick(0);
        click(again, R.id.et_province_sure_btn);
        // The test waits here because the screen closes only after the server answers.
        waitFor(again::isFinishing);
        returnResult(home, again);
        assertEquals("江西省", text(home, R.id.frag_mine_infor_gzdTv));
        assertNull(stored().getS_cityName());
        // No city name and area code 0: nothing of the earlier city and area is carried over.
        assertEquals(0, stored().getI_areaCode());
    }

    @Test
    public void passwordChangeChecksItsInput() throws Exception {
        HomeActivity home = mine("zhangsan");
        frame();
        click(home, R.id.frag_mine_infor_changPwdRela);
        ChangeLoginPwdActivity change = next(home, ChangeLoginPwdActivity.class);
        // The checks run in order: empty fields, then the old password, then whether the two new
        // ones match. Each failure's toast is there at once, and only success is awaited.
        click(change, R.id.change_newPwd_sureBtn);
        assertEquals("输入不可为空！", toast());
        type(change, R.id.change_oldPwd_Edit, "wrong1");
        type(change, R.id.change_newPwd_Edit1, "newpw1");
        type(change, R.id.change_newPwd_Edit2, "newpw2");
        click(change, R.id.change_newPwd_sureBtn);
        assertEquals("请输入正确的旧密码", toast());
        type(change, R.id.change_oldPwd_Edit, "abc123");
        // The old password is now right but the new ones still differ, so only the match check
        // fails.
        click(change, R.id.change_newPwd_sureBtn);
        assertEquals("两次输入密码不一致", toast());
        type(change, R.id.change_newPwd_Edit2, "newpw1");
        click(change, R.id.change_newPwd_sureBtn);
        assertEquals("修改登录密码成功", awaitToast());
        assertTrue(change.isFinishing());

        // Logging in with the new password shows the server took it.
        login("zhangsan", "newpw1");
    }

    @Test
    public void settingsCleanTheCacheAndQuit() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.tmp");
        FileOutputStream out = new FileOutputStream(cached);
        out.write(new byte[2048]);
        out.close();
        HomeActivity home = mine("zhangsan");
        click(home, R.id.frag_mine_tab3);
        frame();
        // 2048 bytes is shown as 2.00 KB, so the size is given in units of 1024 bytes with two
        // decimals.
        assertEquals("2.00 KB", text(home, R.id.frag_mine_infor_my_cacheTv));

        click(home, R.id.frag_mine_infor_clearCacheRela);
        assertEquals("缓存大小为2.00 KB ，是否清除?", dialogText(R.id.message_dialog_msgTv));
        clickDialog(R.id.message_dialog_sureTv);
        // An emptied cache shows 0 KB, without decimals, and the file is gone.
        assertEquals("0 KB", text(home, R.id.frag_mine_infor_my_cacheTv));
        assertFalse(cached.exists());

        click(home, R.id.frag_mine_infor_quitRela);
        assertEquals("退出会删除本地缓存，是否退出登录？", dialogText(R.id.message_dialog_msgTv));
        clickDialog(R.id.message_dialog_sureTv);
        assertEquals("已退出", toast());
        // Quitting sets infrist back to 1 after login left it at 0, then finishes the screen and
        // opens login.
        assertEquals("1", sp().getString("infrist"));
        assertTrue(home.isFinishing());
        next(home, LoginActivity.class);

        // The next start stays on the login screen.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Nothing is started, so the login screen no longer goes on to home.
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
