/*
 * Runs the sign-in screen. onCreate first sends a user with a stored non-guest token to
 * MainActivity, or a first-time user to AgreementActivity; only otherwise does it wire the phone
 * and password fields and the buttons. Pressing sign in validates both trimmed fields, shows the
 * spinner and asks Firebase for the instance id token. On the main thread it then calls
 * loginWithPushToken, which builds a LoginModel and runs LoginRequest, whose subscription is kept
 * in disposables and dropped in onDestroy. The activity is also a map callback that centres on
 * latitude and longitude when both are non-zero.
 */
package cybelor.com.myanmarpost.auth;

import app.util.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlin.text.StringsKt;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;

import app.resources.ViewIds;
import app.auth.DismissClickListener5;
import app.auth.LoginErrorHandler;
import app.auth.LoginResponseHandler;
import app.auth.NoOpAction4;
import app.auth.NoOpConsumer4;
import app.network.ApiClient;
import app.util.Storage;
import app.util.AppUtils;



import cybelor.com.myanmarpost.MainActivity;
import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.model.LoginModel;
import cybelor.com.myanmarpost.ui.activities.AgreementActivity;
import cybelor.com.myanmarpost.widgets.MMButton;
import cybelor.com.myanmarpost.widgets.MMEditText;
import cybelor.com.myanmarpost.widgets.MMTextView;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

/**
 * Sign-In activity
 */
public final class LoginActivity extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * Starts at 0.0; onMapReady treats 0.0 in either coordinate as no position and leaves the
     * camera alone.
     */
    public double latitude;

    public double longitude;

    /**
     * Set by onMapReady; null until the map is ready.
     */
    public GoogleMap map;

    /**
     * Read from the "phone_no" extra in onCreate; a null or blank value leaves the phone field at
     * "09".
     */
    public String phoneNo;

    public HashMap viewCache;

    /**
     * Holds the login subscription added by LoginRequest so that onDestroy can dispose it.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Builds a non-cancelable not-found dialog with msg as its label and the cancel text hidden,
     * leaving no_ok, which gets a DismissClickListener5 holding the dialog. A null activity throws
     * NullPointerException before inflation.
     */
    public static final void showNotFoundDialog(LoginActivity activity, String msg) {
        if (activity == null) {
            throw null;
        }
        View mDialogView = LayoutInflater.from(activity).inflate(R.layout.not_found_trackingcode_layout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(mDialogView);
        AlertDialog dialog = builder.show();
        dialog.setCancelable(false);
        Intrinsics.checkExpressionValueIsNotNull(mDialogView, "mDialogView");
        TextView textLabel = (MMTextView) mDialogView.findViewById(ViewIds.text_label);
        Intrinsics.checkExpressionValueIsNotNull(textLabel, "mDialogView.text_label");
        textLabel.setText(msg);
        TextView cancelText = (MMTextView) mDialogView.findViewById(ViewIds.cancel);
        Intrinsics.checkExpressionValueIsNotNull(cancelText, "mDialogView.cancel");
        cancelText.setVisibility(View.GONE);
        ((MMTextView) mDialogView.findViewById(ViewIds.no_ok)).setOnClickListener(new DismissClickListener5(dialog));
    }

    /**
     * Stores the map, logs the coordinates at error level, and moves the camera to them at zoom 12
     * only when both are non-zero. A point exactly on the equator or the prime meridian counts as
     * unset: latitude 16.8 with longitude 0.0 leaves the camera where it is.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;
        double lat = this.latitude;
        if (lat != 0.0 && this.longitude != 0.0) {
            Log.e("Lat", String.valueOf(lat));
            Log.e("Lon", String.valueOf(this.longitude));
            double targetLatitude = this.latitude;
            double targetLongitude = this.longitude;
            // The passed googleMap may itself be null, so the camera move is guarded by the field
            // just stored.
            if (this.map != null) {
                LatLng latLng = new LatLng(targetLatitude, targetLongitude);
                GoogleMap currentMap = this.map;
                if (currentMap == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                currentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12.0F));
            } else {
                this.latitude = targetLatitude;
                this.longitude = targetLongitude;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // a sign-in still in flight is dropped with the screen
        disposables.dispose();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // A phone number handed in by the starting intent, if any, pre-fills the phone field
        // further down.
        this.phoneNo = getIntent().getStringExtra("phone_no");
        Storage storage = Storage.make(this);
        Intrinsics.checkExpressionValueIsNotNull(storage, "Storage.make(this)");
        storage.isZawgyi();
        Storage storage2 = Storage.make(this);
        Intrinsics.checkExpressionValueIsNotNull(storage2, "Storage.make(this)");
        // Any stored token other than "guest" counts as signed in; LoginClickListener writes the
        // guest value, so a guest comes back to this screen on the next launch.
        String token = storage2.getToken();
        // This check runs before the first-time check, so a signed-in user never sees the
        // agreement screen. Returning right after finish keeps the views below from being wired on
        // a finishing activity.
        if (token != null && !Intrinsics.areEqual(token, "guest")) {
            Intent outerIntent = new Intent(this, MainActivity.class);
            outerIntent.putExtra("signal", 0);
            outerIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(outerIntent);
            finish();
            return;
        }
        Storage storage3 = Storage.make(this);
        Intrinsics.checkExpressionValueIsNotNull(storage3, "Storage.make(this)");
        // A missing flag defaults to true, so a fresh install is sent to AgreementActivity and
        // this screen closes.
        if (storage3.prefs.getBoolean("_IS_FIRST_TIME_LOGIN", true)) {
            Intent agreementIntent = new Intent(this, AgreementActivity.class);
            agreementIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(agreementIntent);
            finish();
            return;
        }
        ((MMButton) findCachedViewById(ViewIds.btnGuest)).setOnClickListener(new LoginClickListener(0, this));
        EditText editText = (MMEditText) findCachedViewById(ViewIds.etUserPwd);
        Intrinsics.checkExpressionValueIsNotNull(editText, "etUserPwd");
        editText.setHint(AppHelpers.inReadingFont(this, "စကားဝှက်"));
        EditText phoneText = (MMEditText) findCachedViewById(ViewIds.etUserPhone);
        Intrinsics.checkExpressionValueIsNotNull(phoneText, "etUserPhone");
        phoneText.setHint(AppHelpers.inReadingFont(this, "ဖုန်းနံပါတ်"));
        String passedPhone = this.phoneNo;
        // isBlank treats an empty or whitespace-only extra the same as a missing one.
        boolean noPhone = passedPhone == null || StringsKt.isBlank(passedPhone);
        ((MMEditText) findCachedViewById(ViewIds.etUserPhone)).setText(noPhone ? "09" : this.phoneNo);
        // The cursor goes to the end of whatever was filled in, for example index 11 for an
        // eleven-character passed number.
        MMEditText phoneField = (MMEditText) findCachedViewById(ViewIds.etUserPhone);
        Intrinsics.checkExpressionValueIsNotNull(phoneField, "etUserPhone");
        Editable phoneFieldText = phoneField.getText();
        MMEditText phoneField2 = (MMEditText) findCachedViewById(ViewIds.etUserPhone);
        Intrinsics.checkExpressionValueIsNotNull(phoneField2, "etUserPhone");
        Selection.setSelection(phoneFieldText, String.valueOf(phoneField2.getText()).length());
        ((MMEditText) findCachedViewById(ViewIds.etUserPhone)).addTextChangedListener(new TextWatcher() {
            // The watcher is attached after the pre-fill, so a passed number that doesn't begin
            // with "09" stays until the first edit, which then resets the field to "09".
            @Override
            public void afterTextChanged(Editable it) {
                if (it == null) {
                    Intrinsics.checkNotNullParameter(it, "s");
                    throw null;
                }
                // keep the "09" prefix in the phone field
                if (!StringsKt.startsWith(it.toString(), "09", false)) {
                    ((MMEditText) LoginActivity.this.findCachedViewById(ViewIds.etUserPhone)).setText("09");
                    // Setting "09" fires this watcher once more, and the new text passes the test,
                    // so it does not loop; any edit that breaks the prefix drops the whole entry.
                    MMEditText phone = (MMEditText) LoginActivity.this.findCachedViewById(ViewIds.etUserPhone);
                    Intrinsics.checkExpressionValueIsNotNull(phone, "etUserPhone");
                    Editable phoneEditable = phone.getText();
                    MMEditText phone2 = (MMEditText) LoginActivity.this.findCachedViewById(ViewIds.etUserPhone);
                    Intrinsics.checkExpressionValueIsNotNull(phone2, "etUserPhone");
                    Selection.setSelection(phoneEditable, String.valueOf(phone2.getText()).length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION");
        }
        ((MMButton) findCachedViewById(ViewIds.btnSignIn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Both error markers are cleared first, so a corrected field loses its old message
                // even if the other field still fails.
                EditText etUserPhone = (MMEditText) LoginActivity.this.findCachedViewById(ViewIds.etUserPhone);
                Intrinsics.checkExpressionValueIsNotNull(etUserPhone, "etUserPhone");
                etUserPhone.setError(null);
                EditText etUserPwd = (MMEditText) LoginActivity.this.findCachedViewById(ViewIds.etUserPwd);
                Intrinsics.checkExpressionValueIsNotNull(etUserPwd, "etUserPwd");
                etUserPwd.setError(null);
                LoginActivity activity = LoginActivity.this;
                String rawPhone = AppUtils.textOf((MMEditText) activity.findCachedViewById(ViewIds.etUserPhone), "etUserPhone");
                // skip characters <= ' ' at both ends of the phone number
                int phoneEnd = rawPhone.length() - 1;
                // Same scan as the one in the forgot-password screen: "  0912 " gives start 2 and
                // end 5, and an empty or all-blank entry leaves start past end.
                int phoneStart = 0;
                boolean phoneStartFound = false;
                while (phoneStart <= phoneEnd) {
                    boolean isBlank = rawPhone.charAt(!phoneStartFound ? phoneStart : phoneEnd) <= ' ';
                    if (!phoneStartFound) {
                        if (!isBlank) {
                            phoneStartFound = true;
                            continue;
                        }
                        phoneStart++;
                        continue;
                    }
                    if (!isBlank) {
                        break;
                    }
                    phoneEnd--;
                }
                // The trimmed bounds are handed to AppUtils.substringOf; its result is used only
                // for the emptiness test below.
                String phone = AppUtils.substringOf(phoneEnd, 1, rawPhone, phoneStart);
                String rawPassword = AppUtils.textOf((MMEditText) activity.findCachedViewById(ViewIds.etUserPwd), "etUserPwd");
                // skip characters <= ' ' at both ends of the password
                int passwordEnd = rawPassword.length() - 1;
                // Blanks at either end of the password are ignored for validation only, so a
                // password made only of spaces counts as empty.
                int passwordStart = 0;
                boolean passwordStartFound = false;
                while (passwordStart <= passwordEnd) {
                    boolean isBlank = rawPassword.charAt(!passwordStartFound ? passwordStart : passwordEnd) <= ' ';
                    if (!passwordStartFound) {
                        if (!isBlank) {
                            passwordStartFound = true;
                            continue;
                        }
                        passwordStart++;
                        continue;
                    }
                    if (!isBlank) {
                        break;
                    }
                    passwordEnd--;
                }
                String password = AppUtils.substringOf(passwordEnd, 1, rawPassword, passwordStart);
                boolean valid;
                // Both fields are checked before returning, so an empty phone and an empty
                // password show both errors at once.
                if (phone.length() == 0) {
                    EditText phoneError = (MMEditText) activity.findCachedViewById(ViewIds.etUserPhone);
                    Intrinsics.checkExpressionValueIsNotNull(phoneError, "etUserPhone");
                    phoneError.setError("Please enter a username to login");
                    valid = false;
                } else {
                    valid = true;
                }
                if (password.length() == 0) {
                    EditText passwordError = (MMEditText) activity.findCachedViewById(ViewIds.etUserPwd);
                    Intrinsics.checkExpressionValueIsNotNull(passwordError, "etUserPwd");
                    passwordError.setError("Please enter a password to login");
                    valid = false;
                }
                if (!valid) {
                    return;
                }
                // The spinner and shadow overlay appear before the token fetch starts; nothing in
                // this class hides them.
                ProgressBar spinKitView2 = (SpinKitView) LoginActivity.this.findCachedViewById(ViewIds.spin_kit);
                Intrinsics.checkExpressionValueIsNotNull(spinKitView2, "spin_kit");
                spinKitView2.setVisibility(View.VISIBLE);
                View shadowView2 = LoginActivity.this.findCachedViewById(ViewIds.shadowView);
                Intrinsics.checkExpressionValueIsNotNull(shadowView2, "shadowView");
                shadowView2.setVisibility(View.VISIBLE);
                FirebaseInstanceId instance = FirebaseInstanceId.getInstance();
                Intrinsics.checkExpressionValueIsNotNull(instance, "FirebaseInstanceId.getInstance()");
                // The token request is asynchronous. The login call happens only in its completion
                // listener, which TaskExecutors.MAIN_THREAD runs on the main thread, where views
                // can be read.
                Task<InstanceIdResult> tokenTask = instance.getInstanceId();
                OnCompleteListener completeListener = new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public final void onComplete(Task<InstanceIdResult> it) {
                        String noToken = null;
                        // A null task throws NullPointerException through the Kotlin parameter
                        // check.
                        if (it == null) {
                            Intrinsics.checkNotNullParameter(it, "task");
                            throw null;
                        }
                        LoginActivity loginActivity;
                        String pushToken;
                        // A failed token fetch still signs in, using the fixed
                        // "no_token_available" value, so a Firebase failure doesn't block login.
                        if (!it.isSuccessful()) {
                            Log.w("TAG", "getInstanceId failed", it.getException());
                            loginActivity = LoginActivity.this;
                            pushToken = "no_token_available";
                        } else {
                            InstanceIdResult result = it.getResult();
                            String a = result != null ? result.getToken() : noToken;
                            loginActivity = LoginActivity.this;
                            // String.valueOf turns a missing result or token into the text "null"
                            // rather than failing.
                            pushToken = String.valueOf(a);
                        }
                        loginActivity.loginWithPushToken(pushToken);
                    }
                };
                tokenTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, completeListener);
            }
        });
        ((MMTextView) findCachedViewById(ViewIds.forgot_account)).setOnClickListener(new LoginClickListener(1, this));
        ((MMTextView) findCachedViewById(ViewIds.create_new_account)).setOnClickListener(new LoginClickListener(2, this));
    }

    /**
     * Builds the LoginModel from the raw field texts, untrimmed, plus the device model from
     * Build.MODEL and the given push token, then runs LoginRequest through AppHelpers.runRequest.
     * It reads views, so it must run on the main thread, which the token listener arranges.
     */
    public final void loginWithPushToken(String pushToken) {
        String model = Build.MODEL;
        Log.e("PhoneModel", model);
        // The holder hands the model to LoginRequest below.
        final Ref.ObjectRef loginModelRef = new Ref.ObjectRef<>();
        String userPhone = AppUtils.textOf((MMEditText) findCachedViewById(ViewIds.etUserPhone), "etUserPhone");
        MMEditText pushT = (MMEditText) findCachedViewById(ViewIds.etUserPwd);
        Intrinsics.checkExpressionValueIsNotNull(pushT, "etUserPwd");
        String userPassword = String.valueOf(pushT.getText());
        Intrinsics.checkExpressionValueIsNotNull(model, "model");
        loginModelRef.element = new LoginModel(userPhone, userPassword, model, pushToken);
        AppHelpers.runRequest(this, null, new LoginRequest(this, loginModelRef), 1);
    }

    /**
     * Sends the login request built by loginWithPushToken. The handlers read the activity through
     * this$0.
     */
    public static final class LoginRequest extends Lambda<Unit> implements Function0<Unit> {
            /**
             * The activity whose disposables receive the subscription; the response and error
             * handlers are given this request and reach the activity through this field.
             */
            public final LoginActivity this$0;

            /**
             * Holder filled by loginWithPushToken before runRequest is called; invoke reads its
             * element as the LoginModel.
             */
            final Ref.ObjectRef loginModelRef;

            /**
             * Subscribes to the login call on an io thread and delivers results on the main
             * thread, so the handlers can touch views. The doOnNext and doOnComplete hooks get
             * shared singleton instances. subscribe uses LoginResponseHandler for each item,
             * LoginErrorHandler for errors, and empty completion and subscription callbacks. The
             * Disposable goes into the activity's disposables, so onDestroy cancels an unfinished
             * call and its handlers are not run.
             */
            @Override
            public Unit invoke() {
                LoginActivity activity = this.this$0;
                CompositeDisposable disposables = activity.disposables;
                Observable request = ((ApiClient) ApiClient.Companion.getInstance(activity)).service.login((LoginModel) loginModelRef.element).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                NoOpConsumer4 onNext = NoOpConsumer4.INSTANCE;
                Observable withNext = request.doOnNext(onNext);
                NoOpAction4 onComplete = NoOpAction4.INSTANCE;
                disposables.add(withNext.doOnComplete(onComplete).subscribe(new LoginResponseHandler<>(this), new LoginErrorHandler<>(this), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                return Unit.INSTANCE;
            }

            /**
             * super(0) gives the Kotlin lambda arity zero, matching Function0.
             */
            public LoginRequest(LoginActivity activity, Ref.ObjectRef loginModelRef) {
                super(0);
                this.this$0 = activity;
                this.loginModelRef = loginModelRef;
            }
    }

    /**
     * Same per-id lookup cache as in the forgot-password screen: findViewById runs on the first
     * lookup of an id, and again while the stored result is null.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
