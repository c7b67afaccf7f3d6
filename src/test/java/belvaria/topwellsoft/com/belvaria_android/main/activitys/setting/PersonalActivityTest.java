/*
 * Exercises the personal page reached from the main screen's mine tab: choosing an avatar through
 * the picture picker, binding and unbinding WeChat, and renaming. One BackendServer serves the
 * class, and its store is read back to see what each action changed. Pictures come from
 * DevicePictures, a ContentProvider registered under the MediaStore authority that serves rows and
 * PNG files which devicePicture writes before a test. openPersonal builds the main screen and
 * stops it behind the personal page, and the rename test later restarts it from that stopped
 * state. Each test runs from a fresh, logged-in process, and the WeChat openid property is cleared
 * afterwards.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.imageio.ImageIO;

import belvaria.stubserver.BackendServer;
import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.TestFlow;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.MainActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.image.SelectImageActivity;
import belvaria.topwellsoft.com.belvaria_android.util.database.DaoManager;

/**
 * Personal data with the picture picker, and the nickname, from the mine tab of
 * the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalActivityTest {
    private static BackendServer server;
    /**
     * Set by openPersonal and kept, so that a test can restart the main screen after the personal
     * page closes.
     */
    private ActivityController<MainActivity> main;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("belvaria.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void loggedIn() {
        TestFlow.freshProcess();
        // The DAO manager is assigned directly, instead of re-running the application's onCreate,
        // before the login is set up.
        APPApplication.getInstance().daoManager = DaoManager.getInstance();
        TestFlow.loggedInAtStart(server);
        // rows is static and so outlives a test; it is cleared so that only the pictures of the
        // current test are listed.
        DevicePictures.rows.clear();
        // Registered under MediaStore.AUTHORITY, so that the app's media queries and file opens
        // are answered by DevicePictures.
        Robolectric.setupContentProvider(DevicePictures.class, MediaStore.AUTHORITY);
    }

    @After
    public void endProcess() {
        // Set only by the WeChat test; cleared so that the openid does not leak into later tests.
        System.clearProperty("stubs.wechat.openid");
        TestFlow.freshProcess();
    }

    @Test
    public void aPictureChosenInAFolderOfTheDeviceBecomesTheAvatar() throws Exception {
        // date_added values 100, 200 and 300 give Camera two pictures and Screenshots one; the 300
        // picture is the newest.
        devicePicture("Camera", 100, 0x3366cc);
        devicePicture("Screenshots", 200, 0x999999);
        File newest = devicePicture("Camera", 300, 0xcc3333);
        // The permission is granted up front, so the picker can list the pictures after the
        // explanation dialog is accepted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        PersonalActivity personal = openPersonal();

        personal.findViewById(R.id.btn_avatar).performClick();
        // The avatar button first shows an explanation, and the picker opens only after its
        // positive button is pressed.
        assertTrue(TestFlow.shownMessage().startsWith("为了实现设置头像"));
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        SelectImageActivity picker = TestFlow.open(TestFlow.nextStarted(SelectImageActivity.class));
        RecyclerView grid = picker.findViewById(R.id.rv_image);
        // The camera cell, then the three pictures.
        TestFlow.await("the pictures", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 4);

        // Opens the folder popup; its first row sums all folders (3), then each folder follows
        // with its own count.
        picker.findViewById(R.id.btn_title_select).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView folders = popup.getContentView().findViewById(R.id.rv_popup_folder);
        assertEquals("全部图片 3张", folderRow(folders, 0));
        assertEquals("Camera 2张", folderRow(folders, 1));
        assertEquals("Screenshots 1张", folderRow(folders, 2));
        cell(folders, 1).performClick();
        // Inside a folder the grid holds only that folder's two pictures, with no camera cell,
        // unlike the four items of the full list.
        assertEquals(2, grid.getAdapter().getItemCount());
        // The byte check below shows that cell 0 is the 300 picture, the one that sorts first
        // under DATE_ADDED DESC.
        cell(grid, 0).performClick();
        picker.findViewById(R.id.btn_done).performClick();
        TestFlow.await("the picker to return", picker::isFinishing);

        TestFlow.confirm("是否上传头像");
        // The upload is asynchronous; the test waits until the server's user row holds an uploaded
        // path.
        TestFlow.await("the new avatar", () -> avatarOf10001().contains("/upload/"));
        String avatar = avatarOf10001();
        byte[] sent = Files.readAllBytes(newest.toPath());
        assertArrayEquals(sent, TestFlow.lastRequest(server, "account/modifyInfo").files.get("avatar"));
        // The same bytes must have been sent in the request's "avatar" part and served back from
        // the new URL.
        assertArrayEquals(sent, fetch(avatar));
        // The local login copy is updated after the server, so it gets its own wait.
        TestFlow.await("the stored login", () -> avatar.equals(APPApplication.getInstance().loginInfo.getAvatar()));
    }

    @Test
    public void weChatIsBoundThenUnbound() {
        // The openid the user row must end up with after binding.
        System.setProperty("stubs.wechat.openid", "wx-openid-10001");
        PersonalActivity personal = openPersonal();
        TextView state = personal.findViewById(R.id.tv_wx_state);
        assertEquals("去绑定", state.getText().toString());

        personal.findViewById(R.id.btn_wx).performClick();
        TestFlow.await("the binding", () -> "已绑定".equals(state.getText().toString()));
        // Binding writes the openid on the server and sets is_bind to "1" in the local login.
        assertEquals("wx-openid-10001", user10001().get("openid").getAsString());
        assertEquals("1", APPApplication.getInstance().loginInfo.getIs_bind());

        // The same button unbinds once the account is bound, so a second tap reverses the first.
        personal.findViewById(R.id.btn_wx).performClick();
        TestFlow.await("the unbinding", () -> "去绑定".equals(state.getText().toString()));
        assertEquals("0", user10001().get("is_bind").getAsString());
        assertEquals("0", APPApplication.getInstance().loginInfo.getIs_bind());
        assertTrue(ShadowToast.showedToast("解绑成功"));
    }

    @Test
    public void aNewNicknameIsSavedAndShownInTheMineTab() {
        PersonalActivity personal = openPersonal();
        personal.findViewById(R.id.btn_name).performClick();
        SetNameActivity setName = TestFlow.open(TestFlow.nextStarted(SetNameActivity.class));
        EditText name = setName.findViewById(R.id.et_name);
        // The form opens with the current nickname, the one the mine tab showed in openPersonal.
        assertEquals("张先生", name.getText().toString());
        name.setText("李女士");
        setName.findViewById(R.id.bar_ok).performClick();
        TestFlow.confirm("是否要保存昵称");
        TestFlow.await("the nickname to be saved", setName::isFinishing);
        assertEquals("李女士", user10001().get("realname").getAsString());

        personal.finish();
        // The main screen was left stopped by openPersonal, so restart and resume are the legal
        // next lifecycle steps, and they let the mine tab show the new name.
        main.restart().resume();
        assertEquals("李女士", ((TextView) mineTab().findViewById(R.id.tv_name)).getText().toString());
    }

    /** The main screen, its mine tab and the personal entry there; the main screen then goes behind. */
    private PersonalActivity openPersonal() {
        // setup carries the activity through create, start and resume, so the tab clicks below act
        // on a live screen.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.navigation_mine).performClick();
        // Confirms the starting nickname, against which the rename test compares.
        assertEquals("张先生", ((TextView) mineTab().findViewById(R.id.tv_name)).getText().toString());
        mineTab().findViewById(R.id.ll_info).performClick();
        PersonalActivity personal = TestFlow.open(TestFlow.nextStarted(PersonalActivity.class));
        // Mirrors the main screen going behind the new activity, which leaves main in the stopped
        // state that restart() expects.
        main.pause().stop();
        return personal;
    }

    private View mineTab() {
        // The mine tab is found by its fragment tag; requireView throws if that fragment has no
        // view yet.
        return main.get().getSupportFragmentManager().findFragmentByTag("main_tab_3").requireView();
    }

    /** The view of a list's item, after laying the list out as on a phone screen. */
    private static View cell(RecyclerView list, int position) {
        // An exact 1080×1920 layout makes the list create view holders; without it
        // findViewHolderForAdapterPosition returns null for the item.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String folderRow(RecyclerView folders, int position) {
        View row = cell(folders, position);
        // Joins the folder name and the count with a space, for example "Camera" and "2张" give
        // "Camera 2张".
        return ((TextView) row.findViewById(R.id.tv_folder_name)).getText() + " "
                + ((TextView) row.findViewById(R.id.tv_size)).getText();
    }

    private static JsonObject user10001() {
        synchronized (server.store()) {
            // get(0) throws if user 10001 has no row; the returned object is read after the lock
            // is released.
            return server.store().where("users", "userid", "10001").get(0).getAsJsonObject();
        }
    }

    private static String avatarOf10001() {
        return user10001().get("avatar").getAsString();
    }

    private static byte[] fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** A PNG of one colour in the device's pictures folder, listed in MediaStore with its time. */
    private static File devicePicture(String folder, long dateAdded, int rgb) throws IOException {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "DCIM/" + folder);
        // Passes when the folder already exists from an earlier picture or when it is created now.
        assertTrue(dir.isDirectory() || dir.mkdirs());
        File file = new File(dir, "IMG_" + dateAdded + ".png");
        // A 64×48 image filled with one colour; the file name is taken from dateAdded, so that
        // each picture gets its own file.
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 48; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ImageIO.write(image, "png", file);
        // The id is the list size plus one, so pictures get ids 1, 2, 3 in order, which openFile
        // matches against the URI's last segment.
        DevicePictures.rows.add(new Object[] {(long) DevicePictures.rows.size() + 1, folder, file.getPath(), dateAdded});
        return file;
    }

    /** The device's picture library (MediaStore images): _id, bucket_display_name, _data, date_added. */
    public static class DevicePictures extends ContentProvider {
        /**
         * Static because the provider instance is created by Robolectric; the test fills this list
         * and the provider only reads it.
         */
        static final List<Object[]> rows = new ArrayList<>();
        private static final String[] COLUMNS = {MediaStore.Images.Media._ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_ADDED};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Works on a copy, so sorting never changes the order of rows that openFile walks;
            // selection and its arguments are not applied.
            List<Object[]> sorted = new ArrayList<>(rows);
            // Rows are sorted newest first only for this exact sort order; any other order keeps
            // the insertion order.
            if ((MediaStore.Images.Media.DATE_ADDED + " DESC").equals(sortOrder)) {
                sorted.sort(Comparator.comparingLong((Object[] row) -> (Long) row[3]).reversed());
            }
            String[] columns = projection == null ? COLUMNS : projection;
            MatrixCursor cursor = new MatrixCursor(columns);
            for (Object[] row : sorted) {
                Object[] values = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    // Each requested column is looked up by its position in COLUMNS, so a
                    // projection can ask for a subset in any order.
                    values[i] = row[List.of(COLUMNS).indexOf(columns[i])];
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            for (Object[] row : rows) {
                // A URI ending in "3" opens the file of the row with id 3, always read-only,
                // whatever mode is asked for.
                if (row[0].toString().equals(uri.getLastPathSegment())) {
                    return ParcelFileDescriptor.open(new File((String) row[2]), ParcelFileDescriptor.MODE_READ_ONLY);
                }
            }
            throw new FileNotFoundException(uri.toString());
        }

        @Override
        public String getType(Uri uri) {
            // Every row is a PNG written by devicePicture, so one type fits all URIs.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
