/*
 * Walks the income screens of the logged-in seed merchant against the running backend: the balance
 * overview, expected income, account flow and trade detail, withdrawal, and adding, changing and
 * deleting collection accounts. Each step counts the broadcasts for an action, triggers a request
 * from the UI, then waits until that count grows, so checks run only after the answer has been
 * handled. The pay-password popup is reached as Robolectric's latest PopupWindow and account
 * dialogs through the screen's dialog field. The amounts and texts asserted come from the
 * backend's seed data.
 */
package com.telvivio.smartshop.merchant.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.telvivio.smartshop.merchant.AppTestSupport;
import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.cache.UserCache;
import com.telvivio.smartshop.merchant.protobuf.CollectionAccountInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import static com.telvivio.smartshop.merchant.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IncomeScreensTest {
    /**
     * Every action name the tests count starts with this prefix.
     */
    private static final String A = "com.telvivio.smartshop.action.";

    @Before
    public void setUp() {
        // Each test starts from a fresh login, which also clears the saved preferences first.
        AppTestSupport.logIn();
    }

    private static int answers(String action) {
        return AppTestSupport.answers(A + action);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void enter(View root, int input, String value, int button) {
        ((TextView) root.findViewById(input)).setText(value);
        root.findViewById(button).performClick();
    }

    /** Types the pay password into the latest PasswordInputView and waits for the answer. */
    private static void payPassword(String password, String action) {
        // The count is taken before typing, so the wait needs an answer that arrives after this
        // entry.
        int n = answers(action);
        // The password popup is found as the app's latest PopupWindow, so it must be the one just
        // opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        enter(popup.getContentView(), R.id.tt_pop_input, password, R.id.tt_pop_sure);
        waitFor(() -> answers(action) > n);
    }

    /** Changes or adds the Alipay account through the dialog that the view opens. */
    private static void aliAccount(AccountInfoActivity screen, int view, String account) {
        screen.findViewById(view).performClick();
        View aliDialog = screen.dialog.findViewById(R.id.tt_dialog_input_ali_account).getRootView();
        // An empty account is refused with a toast before anything is sent.
        enter(aliDialog, R.id.tt_dialog_input_ali_account, "", R.id.tt_dialog_input_confirm);
        assertEquals("请填写支付宝账号", ShadowToast.getTextOfLatestToast());
        ((TextView) aliDialog.findViewById(R.id.tt_dialog_input_ali_name)).setText("王小明");
        enter(aliDialog, R.id.tt_dialog_input_ali_account, account, R.id.tt_dialog_input_confirm);
        // The change goes through only after the pay password, and the screen then shows the new
        // account.
        payPassword(AppTestSupport.PAY_PASSWORD, "user.operation.collection.info");
        assertEquals(account, text(screen, R.id.tt_activity_account_ali));
    }

    private static IncomeManageActivity overview() {
        // Counting the balance answers before the screen is built lets the wait catch the request
        // its setup sends.
        int n = answers("get_user_balance_account_info");
        IncomeManageActivity screen = Robolectric.buildActivity(IncomeManageActivity.class).setup().get();
        waitFor(() -> answers("get_user_balance_account_info") > n);
        return screen;
    }

    @Test
    public void overviewShowsTotalAndExpectedIncome() {
        // Clearing the cached account info leaves the fresh answer as the only source of the shown
        // totals.
        UserCache.getInstant().setMerchantAccountInfo(null);
        IncomeManageActivity screen = overview();
        // The seed data gives 96.50 total and 20.80 expected, both shown with two decimals.
        waitFor(() -> "96.50".equals(text(screen, R.id.tt_activity_income_manager_total_income)));
        assertEquals("20.80", text(screen, R.id.tt_activity_income_manager_expected_income_cnt));
        int[] ids = {R.id.tt_activity_income_manager_expected_income, R.id.tt_activity_income_manager_withdraw,
                R.id.tt_activity_income_manager_detail, R.id.tt_activity_income_manager_account_info};
        Class<?>[] opened = {ExpectedIncomeActivity.class, WithDrawActivity.class, IncomeDetailActivity.class,
                AccountInfoActivity.class};
        // Each entry's click must open the matching screen, checked pairwise from the two arrays.
        for (int i = 0; i < ids.length; i++) {
            screen.findViewById(ids[i]).performClick();
            assertEquals(opened[i].getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void expectedIncomeRefreshAddsOnlyNewEntries() {
        ExpectedIncomeActivity screen = Robolectric.buildActivity(ExpectedIncomeActivity.class).setup().get();
        PullToRefreshRecyclerView list = screen.findViewById(R.id.tt_fragment_recyclerview);
        RecyclerView rows = list.getRefreshableView();
        // Both the adapter and the laid-out children must reach two before the first row is read.
        waitFor(() -> rows.getAdapter().getItemCount() == 2 && rows.getChildCount() == 2);
        assertEquals("+12.00", ((TextView) rows.getChildAt(0).findViewById(R.id.tt_item_income_info_content)).getText().toString());
        // Pulling from the end and then from the start fetches again but adds no duplicates: the
        // list stays at two.
        for (boolean fromStart : new boolean[]{false, true}) {
            int n = answers("get.user.expected.income.list");
            list.pull(fromStart);
            waitFor(() -> answers("get.user.expected.income.list") > n);
            assertEquals(2, rows.getAdapter().getItemCount());
        }
    }

    @Test
    public void accountFlowRowOpensItsDetail() {
        ActivityController<IncomeDetailActivity> controller = Robolectric.buildActivity(IncomeDetailActivity.class).create();
        PullToRefreshRecyclerView list = controller.get().findViewById(R.id.tt_fragment_recyclerview);
        list.pull(false);   // nothing is shown yet: the pull asks for the newest entries
        IncomeDetailActivity screen = controller.start().postCreate(null).resume().visible().get();
        RecyclerView rows = list.getRefreshableView();
        // At least four rows must load so that the row four from the end exists.
        waitFor(() -> rows.getAdapter().getItemCount() >= 4);
        int count = rows.getAdapter().getItemCount(), n = answers("get.account.flow");
        list.pull(false);
        waitFor(() -> answers("get.account.flow") > n);
        // A second such pull answers with nothing that is not already shown, so the count stays
        // the same.
        assertEquals(count, rows.getAdapter().getItemCount());
        // The row four from the end is the seed trade whose detail is checked below; its click
        // carries the intent the detail screen is built from.
        rows.findViewHolderForAdapterPosition(count - 4).itemView.performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        int m = answers("get.trade.detail.info");
        IncomeInfoDetailActivity detail = Robolectric.buildActivity(IncomeInfoDetailActivity.class, intent).setup().get();
        waitFor(() -> answers("get.trade.detail.info") > m);
        // The detail shows the amount with a currency sign and two decimals, and the time
        // formatted in the local zone from milliseconds.
        assertEquals("￥86.00", text(detail, R.id.tt_activity_income_detail_cnt));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(1717500000000L)),
                text(detail, R.id.tt_activity_income_detail_time));
    }

    @Test
    public void withdrawTakesTheWholeBalance() {
        IncomeManageActivity overview = overview();
        overview.findViewById(R.id.tt_activity_income_manager_withdraw).performClick();
        WithDrawActivity screen = Robolectric.buildActivity(WithDrawActivity.class,
                shadowOf(overview).getNextStartedActivity()).setup().get();
        // With payType 0, the first click is refused with a toast asking for a withdrawal method.
        screen.payType = 0; // as with no account to choose
        screen.findViewById(R.id.tt_activity_with_draw_btn).performClick();
        assertEquals("请选择提现方式", ShadowToast.getTextOfLatestToast());
        // Choosing the Alipay account sets the method; the pay password is asked before each
        // withdrawal.
        screen.findViewById(R.id.tt_activity_account_info_ali).performClick();
        screen.findViewById(R.id.tt_activity_with_draw_btn).performClick();
        // A wrong pay password fails the withdrawal with a toast, and the button can be tried
        // again.
        payPassword("111111", "user_with_draw");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.tt_activity_with_draw_btn).performClick();
        int n = answers("get_user_balance_account_info");
        // The right password withdraws everything, after which the app asks for the balance again
        // and shows 0.00.
        payPassword(AppTestSupport.PAY_PASSWORD, "user_with_draw");
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        waitFor(() -> answers("get_user_balance_account_info") > n);
        assertEquals(0, (int) UserCache.getInstant().getUserBalanceAccountInfo().user_balance_count);
        assertEquals("0.00", text(screen, R.id.tt_activity_with_draw_count));
        screen.findViewById(R.id.tt_activity_with_draw_btn).performClick();
        // A zero balance is refused on the client with a toast.
        assertEquals("当前余额未0，不可提现", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void collectionAccountsAddChangeAndDelete() {
        int n = answers("get_user_balance_account_info");
        AccountInfoActivity screen = Robolectric.buildActivity(AccountInfoActivity.class).setup().get();
        waitFor(() -> answers("get_user_balance_account_info") > n);
        // as for a merchant with no account yet: the first one goes through AuthAccountActivity
        screen.balanceAccountInfo = screen.balanceAccountInfo.newBuilder()
                .user_collection_account_info(new ArrayList<CollectionAccountInfo>()).build();
        // With the accounts list emptied, binding WeChat asks for a name and then opens
        // AuthAccountActivity to set the pay password.
        screen.findViewById(R.id.tt_activity_account_not_bind_wx).performClick();
        waitFor(() -> screen.dialog != null && screen.dialog.isShowing());
        View wxDialog = screen.dialog.findViewById(R.id.tt_dialog_input_wx_name).getRootView();
        // An empty name is refused with a toast before the auth screen opens.
        enter(wxDialog, R.id.tt_dialog_input_wx_name, "", R.id.tt_dialog_input_confirm);
        assertEquals("请填写认证姓名", ShadowToast.getTextOfLatestToast());
        enter(wxDialog, R.id.tt_dialog_input_wx_name, "张三", R.id.tt_dialog_input_confirm);
        ActivityController<AuthAccountActivity> authScreen = Robolectric.buildActivity(AuthAccountActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup();
        AuthAccountActivity auth = authScreen.get();
        View form = auth.findViewById(R.id.tt_auth_account_input_password_commit).getRootView();
        ((TextView) form.findViewById(R.id.tt_auth_account_input_account_input_password_second)).setText("654320");
        enter(form, R.id.tt_auth_account_input_account_input_password_first, "123", R.id.tt_auth_account_input_password_commit);
        assertEquals("您设置的密码长度小于6", ShadowToast.getTextOfLatestToast());
        enter(form, R.id.tt_auth_account_input_account_input_password_first, "654321", R.id.tt_auth_account_input_password_commit);
        assertEquals("两次输入的密码不同", ShadowToast.getTextOfLatestToast());
        enter(form, R.id.tt_auth_account_input_account_input_password_second, "654321", R.id.tt_auth_account_input_password_commit);
        waitFor(auth::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(auth).getResultCode());
        // The account screen shows the bound name masked: the two-character name appears as a star
        // and its last character.
        assertEquals("*三", text(screen, R.id.tt_activity_account_wx_name));
        authScreen.pause().stop().destroy(); // a closed screen no longer answers the account changes
        // Counting toasts from here shows that the account changes succeed silently apart from the
        // empty-account refusals.
        int toasts = ShadowToast.shownToastCount();
        aliAccount(screen, R.id.tt_activity_account_ali_update, "new@pay.example");
        // Deleting asks for confirmation and then the pay password; with no Alipay account left,
        // the bind entry shows again.
        screen.findViewById(R.id.tt_activity_account_ali_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tt_alert_confirm).performClick();
        payPassword(AppTestSupport.PAY_PASSWORD, "user.operation.collection.info");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tt_activity_account_not_bind_ali).getVisibility());
        // Binding through the bind entry restores the seed's account, so later tests see the seed
        // again.
        aliAccount(screen, R.id.tt_activity_account_not_bind_ali, "shop01@pay.example");   // the seed's again
        assertEquals(toasts + 2, ShadowToast.shownToastCount()); // only the two empty-account warnings
        // Deleting the WeChat account hides its row, leaving Alipay as the only account.
        screen.findViewById(R.id.tt_activity_account_wx_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tt_alert_confirm).performClick();
        payPassword(AppTestSupport.PAY_PASSWORD, "user.operation.collection.info");
        assertEquals(View.GONE, screen.findViewById(R.id.tt_activity_account_info_wx).getVisibility());
        // The last remaining account cannot be deleted, and a toast says so.
        screen.findViewById(R.id.tt_activity_account_ali_delete).performClick();
        assertEquals("不能删除唯一认证账号", ShadowToast.getTextOfLatestToast());
    }
}
