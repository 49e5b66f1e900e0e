/*
 * Tests the legacy VIP screens. MembershipPackageActivity pages through the server's packages and
 * binds an adviser code. PayOnlineVipActivity takes payment either through WeChat, which leaves
 * the order unpaid, or from the server-held balance, which needs the wallet password.
 * VIPMemberCenterActivity either forwards an account without VIP to the packages or shows a VIP's
 * city and end date. Each test starts from TestSupport.logIn. The @Before method also sets the
 * wallet password, so balance payments can be confirmed. A last test checks that TableView sizes
 * itself when its rows arrive after it is shown.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.altato.jiankeyoupin.activity.MembershipPackageActivity;
import com.altato.jiankeyoupin.activity.PayOnlineVipActivity;
import com.altato.jiankeyoupin.activity.VIPMemberCenterActivity;
import com.altato.jiankeyoupin.activity.VIPPackageApplicableRulesActivity;
import com.altato.jiankeyoupin.dialog.BalancePwdDialog;
import com.altato.jiankeyoupin.activity.VipUsedDetailActivity;
import com.altato.jiankeyoupin.lib.TableView;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.wxapi.WXPayEntryActivity;
import com.altato.server.FakeServer;
import com.altato.server.OrderServices;
import com.altato.server.WalletServices;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Legacy VIP package purchase (adviser code checked, paid from the balance the server holds) and the
 * legacy member centre (no VIP: it sends to the packages; a VIP: its city and end date).
 */
@RunWith(RobolectricTestRunner.class)
public class VipPackageTest {
    /**
     * Set before each test. Its id keys the wallet and the order lookups.
     */
    private FakeServer.Account account;

    @Before
    public void logIn() throws Exception {
        account = TestSupport.logIn();
        // Sets the password on the server-side wallet, so the balance-password dialog in the
        // payment tests is accepted.
        WalletServices.wallet(account.id).password = "135790";
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void secondPackagePaidByWeChatStaysUnpaid() throws Exception {
        MembershipPackageActivity page = Robolectric.buildActivity(MembershipPackageActivity.class).setup().get();
        TestSupport.waitFor("shijianke_getVipPackageEntryList", 1);
        // The first page shows the first package. The period-line title and description are joined
        // with a space, so both parts can be checked in one assertion.
        assertEquals("¥1999.0", text(page, R.id.vip_member_upgrade_ralvonia_vip_package_price_txt));
        assertEquals("在招职位数10个 价值 ¥600", text(page, R.id.monthinfo_list_item_title) + " " + text(page, R.id.monthinfo_list_item_desc));
        // The adviser phone ends with 1390000 followed by the account id mod 10000, padded to four
        // digits. For example, id 7 gives 13900000007.
        assertTrue(text(page, R.id.vip_member_upgrade_ralvonia_vip_package_contact_phone_txt)
                .endsWith(String.format("1390000%04d", account.id % 10000)));
        ((ViewPager) page.findViewById(R.id.vip_member_upgrade_ralvonia_vip_package_view_pager)).setCurrentItem(1);
        TestSupport.idle();
        // After paging to the second package and idling, the price becomes ¥4999.0 for twelve
        // months.
        assertEquals("¥4999.0", text(page, R.id.vip_member_upgrade_ralvonia_vip_package_price_txt));
        assertEquals("/12个月", text(page, R.id.vip_member_upgrade_ralvonia_vip_package_price_monthes_txt));

        page.findViewById(R.id.vip_member_upgrade_ralvonia_vip_package_submmit_buy_btn).performClick();
        Intent toPay = shadowOf(page).getNextStartedActivity();
        assertEquals(PayOnlineVipActivity.class.getName(), toPay.getComponent().getClassName());
        PayOnlineVipActivity cashier = Robolectric.buildActivity(PayOnlineVipActivity.class, toPay).setup().get();
        TestSupport.waitFor("shijianke_queryAccountMoney", 1);
        assertEquals("钻石会员套餐", text(cashier, R.id.cm_name));
        assertEquals("4999.00", text(cashier, R.id.salary));
        assertEquals("福州", text(cashier, R.id.city_name));
        // The new account holds 0, so choosing the balance only shows the toast asking for another
        // way to pay.
        assertEquals("(¥0.00)", text(cashier, R.id.balance));
        cashier.findViewById(R.id.balance_ll).performClick();
        TestSupport.idle();
        assertEquals("账户余额不足,请选择其他支付方式!", ShadowToast.getTextOfLatestToast());

        // Without the balance chosen, committing sends shijianke_payVipOrder with pay_channel 7.
        // It creates the 4999.00 order, i.e. 499900, and starts WXPayEntryActivity. Nothing
        // confirms payment, so the order stays unpaid.
        cashier.findViewById(R.id.commit_tv).performClick();
        TestSupport.waitFor("shijianke_payVipOrder", 1);
        OrderServices.Order order = OrderServices.orders(account.id).get(0);
        assertEquals("钻石会员套餐", order.title);
        assertEquals(499900, order.amount);
        assertEquals(7, FakeServer.received("shijianke_payVipOrder").get(0).content.get("pay_channel").getAsInt());
        assertEquals(WXPayEntryActivity.class.getName(), shadowOf(cashier).getNextStartedActivity().getComponent().getClassName());
        assertFalse(order.paid);
    }

    @Test
    public void memberCentreWithoutVipOpensThePackages() throws Exception {
        // An account without VIP is forwarded at once: the centre shows the user's name and then
        // starts MembershipPackageActivity.
        VIPMemberCenterActivity centre = Robolectric.buildActivity(VIPMemberCenterActivity.class).setup().get();
        TestSupport.waitFor("shijianke_queryAccountVipInfoV2", 1);
        assertEquals("张三", text(centre, R.id.tvName));
        assertEquals(MembershipPackageActivity.class.getName(),
                shadowOf(centre).getNextStartedActivity().getComponent().getClassName());

        VipUsedDetailActivity used = Robolectric.buildActivity(VipUsedDetailActivity.class).setup().get();
        TestSupport.waitFor("shijianke_entQueryVipUseageDetail", 1);
        // The usage-detail request carries query_type 2. With no records on the server, the empty
        // text shows.
        assertEquals(2, FakeServer.received("shijianke_entQueryVipUseageDetail").get(0).content.get("query_type").getAsInt());
        assertEquals(View.VISIBLE, used.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void packagePaidFromTheBalanceMakesTheCityVip() throws Exception {
        MembershipPackageActivity page = Robolectric.buildActivity(MembershipPackageActivity.class).setup().get();
        TestSupport.waitFor("shijianke_getVipPackageEntryList", 1);
        // Two adviser codes are entered through the same dialog. The waitFor count rises with each
        // lookup, 1 then 2. Only the second code, YP0001, ends up on the page's adviser label.
        for (String code : new String[]{"XX9999", "YP0001"}) {
            page.findViewById(R.id.vip_member_upgrade_ralvonia_vip_package_bind_salesman_btn).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.edt_desc)).setText(code);
            dialog.findViewById(2131299058).performClick();
            TestSupport.waitFor("shijianke_getAdminUserInfo", code.equals("XX9999") ? 1 : 2);
        }
        assertEquals("YP0001", text(page, R.id.vip_member_upgrade_ralvonia_vip_package_salesman_txt));

        WalletServices.Wallet w = WalletServices.wallet(account.id);
        // The first package costs 1999.00. The balance of 199900 is visible while the cashier
        // loads and is zeroed after the balance option is chosen. Attempt 1 is then refused, and
        // attempt 2, after refilling, pays the full amount, leaving 0.
        w.balance = 199900;
        page.findViewById(R.id.vip_member_upgrade_ralvonia_vip_package_submmit_buy_btn).performClick();
        PayOnlineVipActivity cashier = Robolectric.buildActivity(PayOnlineVipActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        TestSupport.waitFor("shijianke_queryAccountMoney", 1);
        cashier.findViewById(R.id.balance_ll).performClick();
        w.balance = 0;
        for (int i = 1; i <= 2; i++) {
            cashier.findViewById(R.id.commit_tv).performClick();
            BalancePwdDialog pwd = (BalancePwdDialog) ShadowDialog.getLatestDialog();
            ((EditText) pwd.findViewById(R.id.edt_pwd)).setText("135790");
            pwd.findViewById(R.id.tv_ok).performClick();
            TestSupport.waitFor("shijianke_payVipOrder", i);
            if (i == 1) {
                assertEquals("账户余额不足", ShadowToast.getTextOfLatestToast());
                w.balance = 199900;
            }
        }
        assertEquals(0, w.balance);
        // Two pay calls were made. The adviser code is read from the request of the second order
        // on the server's list.
        assertEquals("YP0001", OrderServices.orders(account.id).get(1).request.get("saleman_id_code").getAsString());

        VIPMemberCenterActivity centre = Robolectric.buildActivity(VIPMemberCenterActivity.class).setup().get();
        TestSupport.waitFor("shijianke_queryAccountVipInfoV2", 1);
        // The centre's VIP views exist only after the VIP info is handled, so the test idles until
        // the city view can be found.
        TestSupport.until(() -> centre.findViewById(R.id.tvCityName) != null);
        assertEquals("服务城市: 福州", text(centre, R.id.tvCityName));
        Calendar end = Calendar.getInstance();
        end.add(Calendar.MONTH, 3);
        // This package grants three months, so the end date is today's date plus 3 months.
        assertEquals("到期时间: " + new SimpleDateFormat("yyyy-MM-dd").format(end.getTime()), text(centre, R.id.expire));

        centre.findViewById(R.id.vipMembershipRules).performClick();
        VIPPackageApplicableRulesActivity rules = Robolectric.buildActivity(VIPPackageApplicableRulesActivity.class,
                shadowOf(centre).getNextStartedActivity()).setup().get();
        // The contact hint on the rules screen posts one sale clue. Its description starts with
        // the text about opening several VIP cities.
        rules.findViewById(R.id.contactBusinessHint).performClick();
        TestSupport.waitFor("shijianke_postSaleClue", 1);
        assertEquals(1, OrderServices.saleClues.size());
        assertTrue(OrderServices.saleClues.get(0).get("clue_desc").getAsString().startsWith("开通多个VIP城市"));
    }

    @Test
    public void tableShownBeforeItsRowsTakesThemIn() throws Exception {
        // The table is placed and laid out empty first. The header and one row are added
        // afterwards, so the test covers rows arriving after the table is shown.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TableView table = new TableView(host);
        host.setContentView(table);
        TestSupport.idle();
        table.addHeaderRow("", "总数", "剩余数").addRow("发布职位", "10", "8").refresh();
        TestSupport.idle();
        int line = AppUtils.dpToPx(host, 0.5f);
        // The expected height is one top line plus two rows of 40 dp, each followed by a line. For
        // example, with a 1 px line and 40 px rows: 1 + (40 + 1) × 2 = 83 px. The table also fills
        // its parent's width.
        assertEquals(line + (AppUtils.dpToPx(host, 40) + line) * 2, table.getHeight());
        assertEquals(((View) table.getParent()).getWidth(), table.getWidth());
    }
}
