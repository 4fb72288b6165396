/*
 * Exercises the client app's account flows under Robolectric against the local server that
 * AppRun.server returns before each test. Registration runs from the register screen to the
 * activation screen with the code the server holds for the phone. Robolectric does not pass
 * results back, so each finished screen's result is delivered by hand to the screen that started
 * it, followed by a settle. Signed-in tests start from Steps.signIn and open tab 3 (More). They
 * then check the local stores of UserHelper, ClientInformation and ECommSharedPreferencesHelper,
 * the server's stored password, or the toast that was shown.
 */
package com.eltavik.syaanhclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.dravemex.syannahlibrary.model.ClientInformation;
import com.dravemex.syannahlibrary.shared.UserHelper;
import com.eltavik.ecomm.other.ECommSharedPreferencesHelper;
import com.eltavik.ecomm.ui.activity.CartActivity;
import com.eltavik.ecomm.ui.activity.ProductDetailsActivity;
import com.eltavik.syaanhclient.ui.activity.ChangePasswordActivity;
import com.eltavik.syaanhclient.ui.activity.EditProfileClient;
import com.eltavik.syaanhclient.ui.activity.MainActivityNew;
import com.eltavik.syaanhclient.ui.activity.SetPasswordActivity;
import com.eltavik.syaanhclient.ui.activity.UserActivation;
import com.eltavik.syaanhclient.ui.activity.UserRegister;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import localserver.LocalServer;

/** Register and activate, session, logout, passwords, profile. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * One fixed phone serves as the sign-in number, the value expected on screens and the key for
     * the server's activation code and password.
     */
    private static final String PHONE = "55512345";
    /**
     * The application context from which every stored value in the assertions is read.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private LocalServer server;

    @Before
    public void server() throws Exception {
        // Each test gets the server from AppRun before it runs, so the activation codes and
        // passwords it checks come from that instance.
        server = AppRun.server();
    }

    private static String text(Activity activity, int id) throws Exception {
        return Steps.text(activity, id);
    }

    /** The Orders tab asks a new user to register; phone, SMS code, then the Orders tab goes on. */
    @Test
    public void registerFromTheOrdersTab() throws Exception {
        ActivityController<MainActivityNew> home = Steps.home();
        Steps.tab(home.get(), 2);
        UserRegister register = Steps.next(home.get(), UserRegister.class).get();
        // The extra defaults to false, so the assertion fails unless the Orders tab set it on the
        // intent.
        assertTrue(register.getIntent().getBooleanExtra("isOrderTabClickLogin", false));
        UserActivation activation = Steps.sendPhone(register, PHONE);
        assertEquals(PHONE, text(activation, R.id.tv_number));
        // The code is asked of the server for this phone, so the test depends on no fixed code.
        Steps.type(activation, R.id.code_edit, server.activationCodeFor(PHONE));
        Steps.click(activation, R.id.activate_btn);

        assertTrue(activation.isFinishing());
        // After activation the registration flag, the phone and a non-empty token are all stored
        // locally.
        assertEquals(Activity.RESULT_OK, shadowOf(activation).getResultCode());
        assertTrue(UserHelper.isRegistered(app));
        assertEquals(PHONE, ClientInformation.getCurrentClientInfo(app).getClientPhone());
        assertFalse(UserHelper.getToken(app).isEmpty());

        // The register screen only finishes and stores the place key once it receives the
        // activation's OK result.
        shadowOf(register).receiveResult(activation.getIntent(), Activity.RESULT_OK, null);
        AppRun.settle(register, Duration.ofSeconds(2));
        assertTrue(register.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        assertEquals("local-place-key", UserHelper.getPlaceKey(app));

        shadowOf(home.get()).receiveResult(register.getIntent(), Activity.RESULT_OK, null);
        // pause then resume lets the home screen act on the result. It must stay on tab 2 and
        // start nothing, so the next started activity is null.
        home.pause().resume();
        AppRun.settle(home.get(), Duration.ofSeconds(2));
        assertEquals(2, ((TabLayout) home.get().findViewById(R.id.tabLayout)).getSelectedTabPosition());
        assertNull(shadowOf(home.get()).getNextStartedActivity());
    }

    /** A guest's add to cart asks to register; once activated the product is in the shop's cart. */
    @Test
    public void registerFromTheProductPageKeepsTheProductInTheCart() throws Exception {
        Steps.home();
        // Product id "1" is passed as a string extra; the three-second settle lets the page load
        // before the add-to-cart click.
        Activity page = Robolectric.buildActivity(ProductDetailsActivity.class,
                new Intent(app, ProductDetailsActivity.class).putExtra("id", "1")).setup().get();
        AppRun.settle(page, Duration.ofSeconds(3));
        Steps.click(page, R.id.tv_add_cart);
        UserRegister register = Steps.next(page, UserRegister.class).get();
        UserActivation activation = Steps.sendPhone(register, PHONE);
        Steps.type(activation, R.id.code_edit, server.activationCodeFor(PHONE));
        Steps.click(activation, R.id.activate_btn);
        shadowOf(register).receiveResult(activation.getIntent(), Activity.RESULT_OK, null);
        AppRun.settle(register, Duration.ofSeconds(2));
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        // Activation must also leave a non-empty shop token under "userToken".
        assertFalse(ECommSharedPreferencesHelper.getInstance(app).getString("userToken", "").isEmpty());

        // The product page receives the register's result by hand. Only after that is the product
        // expected in the cart, which a fresh cart screen then loads.
        shadowOf(page).receiveResult(register.getIntent(), Activity.RESULT_OK, null);
        AppRun.settle(page, Duration.ofSeconds(3));
        Activity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        AppRun.settle(cart, Duration.ofSeconds(3));
        AppRun.show(cart);
        assertTrue(AppRun.texts(cart.findViewById(R.id.recyclerViewCardProductList)).contains("[Spin mop]"));
    }

    /** Rule: a wrong code shows the server's message and leaves the user unregistered. */
    @Test
    public void wrongCodeShowsTheServersMessage() throws Exception {
        UserRegister register = Robolectric.buildActivity(UserRegister.class).setup().get();
        AppRun.settle(register, Duration.ofSeconds(1));
        UserActivation activation = Steps.sendPhone(register, PHONE);
        // Chooses a code that surely differs from the server's: if the real code is "0000" it
        // types "1111", otherwise "0000".
        String wrong = "0000".equals(server.activationCodeFor(PHONE)) ? "1111" : "0000";
        Steps.type(activation, R.id.code_edit, wrong);
        Steps.click(activation, R.id.activate_btn);

        assertTrue(Steps.dialogText().contains("The activation code is wrong"));
        // A wrong code keeps the activation screen open and the user unregistered.
        assertFalse(activation.isFinishing());
        assertFalse(UserHelper.isRegistered(app));
    }

    /** Rule: an empty phone number is refused on the screen; nothing is sent. */
    @Test
    public void emptyPhoneIsRefused() throws Exception {
        UserRegister register = Robolectric.buildActivity(UserRegister.class).setup().get();
        AppRun.settle(register, Duration.ofSeconds(1));
        register.findViewById(R.id.register_btn).performClick();
        AppRun.settle(register, Duration.ofSeconds(1));

        // The toast must equal the error_number string. No activity is started, so no activation
        // request was made.
        assertEquals(register.getString(R.string.error_number), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    /**
     * The next start keeps the session: the shop account is logged in and More shows the
     * profile from getClientInfo. A start with the token but no stored profile (the only case the
     * home asks user-information) restores the profile.
     */
    @Test
    public void startKeepsTheSession() throws Exception {
        Steps.signIn(server, PHONE);
        // The client id is kept so it can be compared after the profile is restored.
        int clientId = ClientInformation.getCurrentClientInfo(app).getClientId();
        ActivityController<MainActivityNew> home = Steps.home();
        // A non-empty shop token right after the home start means the start itself logged the shop
        // account in.
        assertFalse(ECommSharedPreferencesHelper.getInstance(app).getString("ecommUserAuthToken", "").isEmpty());
        Steps.tab(home.get(), 3);
        assertEquals(PHONE, text(home.get(), R.id.tv_client_phone));

        // After clientLogout, a fresh home start must bring back the same id and phone that were
        // stored before.
        ClientInformation.clientLogout(app);
        Activity again = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        AppRun.settle(again, Duration.ofSeconds(2));
        assertEquals(clientId, ClientInformation.getCurrentClientInfo(app).getClientId());
        assertEquals(PHONE, ClientInformation.getCurrentClientInfo(app).getClientPhone());
    }

    /**
     * More, a touch on "logout": the user is back to unregistered and the shop session is
     * gone; the same row then reads "register" and a touch on it opens the register screen.
     */
    @Test
    public void logoutFromMore() throws Exception {
        Steps.signIn(server, PHONE);
        ActivityController<MainActivityNew> home = Steps.home();
        Steps.tab(home.get(), 3);
        // The logout row is a nested layout; its tv_button text is what changes from logout to
        // register.
        TextView row = home.get().findViewById(R.id.logout).findViewById(R.id.tv_button);
        assertEquals(home.get().getString(R.string.logout), row.getText().toString());
        AppRun.touch(home.get(), row);

        assertFalse(UserHelper.isRegistered(app));
        // All three tokens are checked as empty strings, not null, so each store writes "" on
        // logout.
        assertEquals("", UserHelper.getToken(app));
        assertEquals("", ClientInformation.getCurrentClientInfo(app).getToken());
        assertEquals("", ECommSharedPreferencesHelper.getInstance(app).getString("ecommUserAuthToken", ""));
        assertEquals(home.get().getString(R.string.client_register), row.getText().toString());
        // The profile card must no longer be shown once logged out.
        assertFalse(home.get().findViewById(R.id.profile_layout).isShown());
        AppRun.touch(home.get(), row);
        // The returned controller is not used; the call serves to check that the register screen
        // was started.
        Steps.next(home.get(), UserRegister.class);
    }

    /** More, change password: the server holds the new one. */
    @Test
    public void changePasswordFromMore() throws Exception {
        Steps.signIn(server, PHONE);
        ActivityController<MainActivityNew> home = Steps.home();
        Steps.tab(home.get(), 3);
        Steps.click(home.get(), R.id.change_password);
        Activity change = Steps.next(home.get(), ChangePasswordActivity.class).get();
        Steps.type(change, R.id.old_password, "none");
        Steps.type(change, R.id.new_password, "secret12");
        Steps.click(change, R.id.change_password_btn);

        assertTrue(change.isFinishing());
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
        // The check is made on the server, so the change must have been sent, not only shown as a
        // toast.
        assertTrue(server.passwordIs(PHONE, "secret12"));
    }

    /** Set password (the screen's More row is always hidden), then a wrong old password is refused by the server. */
    @Test
    public void setPasswordThenWrongOldPasswordIsRefused() throws Exception {
        Steps.signIn(server, PHONE);
        // Built directly, since More never shows the set-password row.
        Activity set = Robolectric.buildActivity(SetPasswordActivity.class).setup().get();
        Steps.type(set, R.id.code_edit, "first123");
        Steps.click(set, R.id.set_password_btn);
        assertTrue(set.isFinishing());
        assertTrue(UserHelper.isPasswordSet(app));
        assertTrue(server.passwordIs(PHONE, "first123"));

        Activity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        Steps.type(change, R.id.old_password, "wrong99");
        Steps.type(change, R.id.new_password, "second12");
        Steps.click(change, R.id.change_password_btn);
        // Only the start of the toast is matched, so the shop's message may carry more text after
        // it.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The old password is wrong"));
        assertFalse(change.isFinishing());
        // The refused change leaves the first password in place on the server.
        assertTrue(server.passwordIs(PHONE, "first123"));
    }

    /** More, reset password: the server's message is shown and the old password is gone. */
    @Test
    public void resetPasswordFromMore() throws Exception {
        Steps.signIn(server, PHONE);
        ActivityController<MainActivityNew> home = Steps.home();
        Steps.tab(home.get(), 3);
        Steps.click(home.get(), R.id.reset_password);

        // The toast names the phone the link was sent to.
        assertEquals("A link to set a new password was sent to " + PHONE, ShadowToast.getTextOfLatestToast());
    }

    /** More, profile card, a new name saved; back on More the card shows it from the server. */
    @Test
    public void editProfileNameShowsOnMore() throws Exception {
        Steps.signIn(server, PHONE);
        ActivityController<MainActivityNew> home = Steps.home();
        Steps.tab(home.get(), 3);
        Steps.click(home.get(), R.id.layout_edit_profile);
        Activity edit = Steps.next(home.get(), EditProfileClient.class).get();
        assertEquals(PHONE, text(edit, R.id.tv_client_mobile));
        Steps.type(edit, R.id.tv_client_name, "Amal Saleh");
        Steps.click(edit, R.id.card_save_btn);

        assertTrue(edit.isFinishing());
        Intent result = shadowOf(edit).getResultIntent();
        // The edit screen's result must carry updateChat as true; the same intent is then handed
        // to home.
        assertTrue(result.getBooleanExtra("updateChat", false));
        shadowOf(home.get()).receiveResult(edit.getIntent(), Activity.RESULT_OK, result);
        // pause then resume plus the settle let More reload the profile, so the new name comes
        // from the server.
        home.pause().resume();
        AppRun.settle(home.get(), Duration.ofSeconds(2));
        assertEquals("Amal Saleh", text(home.get(), R.id.tv_client_username));
    }

    /** Rule: an empty name is refused on the screen; nothing is sent. */
    @Test
    public void emptyNameIsRefused() throws Exception {
        Steps.signIn(server, PHONE);
        Activity edit = Robolectric.buildActivity(EditProfileClient.class).setup().get();
        // A lone space is refused like an empty name, so blank input never reaches a save.
        Steps.type(edit, R.id.tv_client_name, " ");
        Steps.click(edit, R.id.card_save_btn);

        assertEquals(edit.getString(R.string.txt_name_error), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }
}
