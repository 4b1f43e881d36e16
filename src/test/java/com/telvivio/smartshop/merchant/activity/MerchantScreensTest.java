/*
 * Robolectric tests that drive the merchant's own screens against the test backend and read what
 * they show back out of their views. Before each test the fixture user is logged in, then each
 * test builds a screen, waits for its asynchronous loads, and checks the text, the started intents
 * or the toasts. The rows and texts helpers turn a RecyclerView's adapter output into plain text
 * so that whole rows can be matched as strings.
 */
package com.telvivio.smartshop.merchant.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.telvivio.smartshop.merchant.AppTestSupport;
import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.cache.UserCache;
import com.telvivio.smartshop.merchant.protobuf.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static com.telvivio.smartshop.merchant.AppTestSupport.answers;
import static com.telvivio.smartshop.merchant.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MerchantScreensTest {

    @Before
    public void setUp() {
        AppTestSupport.logIn();
    }

    @Test
    public void homeShowsTheUserAndOpensEachOperation() {
        UserInfo cached = UserCache.getInstant().getLoginUserInfo();
        // Plants a placeholder nickname and merchant type in the cache before the screen exists.
        // The title and id asserted later must then come from the data loaded on resume, not from
        // this cached copy.
        UserCache.getInstant().setLoginUserInfo(cached.newBuilder().nickname("旧").mch_type(1).build());
        ActivityController<MerchantInfoActivity> controller = Robolectric.buildActivity(MerchantInfoActivity.class).create();
        MerchantInfoActivity home = controller.get();
        GridView grid = home.findViewById(R.id.tt_activity_merchant_info_operation_layout);
        // Right after create, and before start and resume, the grid offers only four operations.
        assertEquals(4, grid.getAdapter().getCount());
        controller.start().resume().visible();
        // Resuming triggers the loads; the test continues once the grid has grown to six entries
        // and answers() reports at least one reply for the recent-trade action.
        waitFor(() -> grid.getAdapter().getCount() == 6
                && answers("com.telvivio.smartshop.action.get.merchant.recent.trade") > 0);
        assertEquals("示例小店", ((TextView) home.findViewById(R.id.tt_base_title)).getText().toString());
        assertEquals("ID:10001", ((TextView) home.findViewById(R.id.tt_activity_merchant_info_id)).getText().toString());
        // Reads the cache again rather than the local cached value, because the loaded user info
        // has replaced that object by now.
        assertEquals(UserCache.getInstant().getLoginUserInfo().merchant_level, ((TextView) home.findViewById(R.id.tt_activity_merchant_info_status)).getText().toString());
        List<Class<?>> screens = Arrays.asList(ShowBarCodeActivity.class, IncomeManageActivity.class,
                UserManagerActivity.class, TradeOrderListActivity.class, AuthenticationActivity.class,
                InviteContactActivity.class);
        // The screens list must follow the grid's order: cell i is expected to start
        // screens.get(i). getNextStartedActivity takes each intent off the queue, so every pass
        // checks only the click just made.
        for (int i = 0; i < 6; i++) {
            // A null convertView makes the adapter build a fresh cell for position i, and the
            // click listener on that view is the one exercised.
            grid.getAdapter().getView(i, null, grid).performClick();
            assertEquals(screens.get(i).getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        home.rightContainer.performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void barCodeDecodesToTheUserId() throws Exception {
        ShowBarCodeActivity screen = Robolectric.buildActivity(ShowBarCodeActivity.class).setup().get();
        // The code image is set asynchronously, so the drawable is read only after it appears.
        waitFor(() -> screen.barCodeImageView.getDrawable() != null);
        Bitmap bitmap = ((BitmapDrawable) screen.barCodeImageView.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Copies the ARGB pixels row by row (stride = width) so ZXing can binarize and decode
        // them. The decoded text must equal the user id that the home screen shows as "ID:10001".
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        assertEquals("10001", new QRCodeReader().decode(image).getText());
    }

    /**
     * Builds and binds one holder per adapter position, so rows that were never laid out on screen
     * are included too. Every row is created as view type 0. Each row becomes one line of its
     * texts: a row with TextViews "李雷" and "一级用户" gives "李雷 一级用户 \n".
     */
    private static String rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
            adapter.onBindViewHolder(holder, i);
            text.append(texts(holder.itemView)).append('\n');
        }
        return text.toString();
    }

    /**
     * Collects text depth-first: a TextView, including subclasses such as buttons, yields its text
     * plus a space and its own children are not visited. A ViewGroup yields its children's texts
     * in order, and any other view yields "".
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        String all = "";
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all += texts(((ViewGroup) view).getChildAt(i));
            }
        }
        return all;
    }

    @Test
    public void usersAreListedWithTheirLevels() {
        UserManagerActivity screen = Robolectric.buildActivity(UserManagerActivity.class).setup().get();
        PullToRefreshRecyclerView list = screen.findViewById(R.id.tt_fragment_recyclerview);
        // The wait is for four rows to load; only three of them are checked by name below.
        waitFor(() -> list.mRefreshableView.getAdapter().getItemCount() == 4);
        String rows = rows(list.mRefreshableView);
        // The flattened text is passed as the failure message, so a mismatch shows every row.
        assertTrue(rows, rows.contains("李雷 一级用户") && rows.contains("张伟 二级用户") && rows.contains("刘洋 三级用户"));
    }

    @Test
    public void ordersRefreshAndOpenTheirDetail() {
        String action = "com.telvivio.smartshop.action.merchant_trade_order_list";
        TradeOrderListActivity screen = Robolectric.buildActivity(TradeOrderListActivity.class).setup().get();
        PullToRefreshRecyclerView list = screen.findViewById(R.id.tt_fragment_recyclerview);
        RecyclerView.Adapter adapter = list.mRefreshableView.getAdapter();
        waitFor(() -> adapter.getItemCount() == 4);
        // The reply count is taken before pulling so that each refresh can be measured as exactly
        // one more reply.
        int asked = answers(action);
        // Pulling with true and then false must each cause one more reply for the order-list
        // action.
        list.pull(true);
        waitFor(() -> answers(action) == asked + 1);
        list.pull(false);
        waitFor(() -> answers(action) == asked + 2);
        // Four rows remain after both replies.
        assertEquals(4, adapter.getItemCount());
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list.mRefreshableView, 0);
        adapter.onBindViewHolder(row, 0);
        // startsWith is used because later views in the row add more text after the customer,
        // kind, item, period and price.
        assertTrue(texts(row.itemView).startsWith("刘洋 租赁 婴儿车一辆 7天 ￥120.00"));
        row.itemView.performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        // The default of -1 makes a missing order_id extra fail the comparison.
        assertEquals(5004, detail.getIntExtra("order_id", -1));
        // The intent captured from the row click is reused to open the detail screen, which fills
        // the phone number once its data arrives.
        TradeOrderDetailActivity detailScreen = Robolectric.buildActivity(TradeOrderDetailActivity.class, detail).setup().get();
        TextView phone = detailScreen.findViewById(R.id.tt_activity_trade_detail_phone);
        waitFor(() -> "13900000014".contentEquals(phone.getText()));
    }

    @Test
    public void inviteCodeStateAndCommitAnswers() {
        CommitInviteCodeActivity screen = Robolectric.buildActivity(CommitInviteCodeActivity.class).setup().get();
        TextView state = screen.findViewById(R.id.tt_activity_commit_invite_code_state);
        // Waits for the state line to load before anything is submitted.
        waitFor(() -> state.getText().length() > 0);
        TextView code = screen.findViewById(R.id.tt_activity_commit_invite_code_input);
        // Each pair holds a code to submit and the toast it must produce. Because the wait
        // compares against the latest toast, the second attempt passes only once its own message
        // has replaced the first one.
        for (String[] attempt : new String[][]{{"NOPE99", "邀请码不存在"}, {"SHOP01", "不能填写自己的邀请码"}}) {
            code.setText(attempt[0]);
            screen.findViewById(R.id.tt_activity_commit_invite_code_commit).performClick();
            waitFor(() -> attempt[1].equals(ShadowToast.getTextOfLatestToast()));
        }
    }
}
