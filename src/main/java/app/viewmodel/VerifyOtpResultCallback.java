/*
 * Handles the OTP verification response for SignInViewModel and, on success, starts the
 * user-profile request. A null response or a nonzero status sets errorMessage and emits the
 * general_error string id on navigationEvent. Status 0 copies ids and names from the stored
 * signInResponse into SecurePreferences. It then builds a JSON request from the stored values and
 * subscribes to getUserProfile on the io scheduler, with results on the main thread. The chain
 * turns loading on at subscription, resets it in doFinally and sends the response to
 * UserProfileCallback.
 */
package app.viewmodel;

import android.app.Application;
import android.util.Log;

import app.api.mobile.ApiClient;
import app.api.mobile.ApiService;
import app.api.mobile.JsonUtils;
import app.rx.kotlin.KotlinConsumerAdapter;
import app.rx.kotlin.KotlinFunctionAdapter;
import app.rx.kotlin.MainActivityConsumer;
import app.security.SecurePreferences;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.signinmodel.ModelSignIn;
import com.cytalia.iwdms.model.signinmodel.ModelVerifyOTP;
import javax.crypto.spec.IvParameterSpec;
import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.google.gson.JsonObject;

public final class VerifyOtpResultCallback extends Lambda implements Function1 {
    public final SignInViewModel viewModel;

    public VerifyOtpResultCallback(SignInViewModel signInViewModel) {
        super(1);
        this.viewModel = signInViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        ModelVerifyOTP modelVerifyOTP = (ModelVerifyOTP) o;
        if (modelVerifyOTP == null || modelVerifyOTP.getStatus() != 0) {
            // Status 1 gives "Not Verified", replaced by the server's error text when one is
            // present; a null response or any other nonzero status gives empty text. Example:
            // status 1 with a null error keeps "Not Verified".
            if (modelVerifyOTP != null && modelVerifyOTP.getStatus() == 1) {
                SignInViewModel signInViewModel = this.viewModel;
                signInViewModel.errorMessage = "Not Verified";
                if (modelVerifyOTP.getError() != null) {
                    String error = modelVerifyOTP.getError();
                    this.viewModel.errorMessage = error;
                }
            } else {
                SignInViewModel signInViewModel = this.viewModel;
                signInViewModel.errorMessage = "";
            }
            this.viewModel.navigationEvent.setValue(Integer.valueOf(R.string.general_error));
            this.viewModel.navigationEvent.clear();
        } else {
            SignInViewModel signInViewModel = this.viewModel;
            IvParameterSpec ivParameterSpec = SecurePreferences.IV;
            // signInResponse must already hold the sign-in result; if it or a nested output is
            // null, a method call on it throws before any request is sent.
            ModelSignIn modelSignIn = signInViewModel.signInResponse;
            Application application = signInViewModel.getApplication();
            Log.e("ttt", "proceed+0");
            SecurePreferences.PrefsAccessor.putSecureInt(modelSignIn.getNGOConnectCabinetOutput().getUserDBId(), application, "UserDBId");
            Log.e("ttt", "proceed+01");
            SecurePreferences.PrefsAccessor.putSecureString(application, "UserName", modelSignIn.getNGOConnectCabinetOutput().getCabinet().getUserName());
            Log.e("ttt", "proceed+02");
            // Concatenating with "" turns a null name into the text "null" instead of storing
            // null.
            SecurePreferences.PrefsAccessor.putSecureString(application, "FamilyName", modelSignIn.getNGOConnectCabinetOutput().getCabinet().getFamilyName() + "");
            Log.e("ttt", "proceed+033");
            SecurePreferences.PrefsAccessor.putSecureString(application, "PersonalName", modelSignIn.getNGOConnectCabinetOutput().getCabinet().getPersonalName() + "");
            Log.e("ttt", "proceed+03");
            SecurePreferences.PrefsAccessor.putSecureInt(modelSignIn.getNGOConnectCabinetOutput().getCabinet().getLoginUserIndex(), application, "LoginUserIndex");
            Log.e("ttt", "proceed+04");
            ApiService api = ApiClient.getApiService();
            JSONObject jSONObject = new JSONObject();
            try {
                // The request reads these values back from SecurePreferences rather than from
                // modelSignIn, so it carries what was stored above.
                jSONObject.put("UserIndex", SecurePreferences.PrefsAccessor.getSecureInt(signInViewModel.getApplication(), "LoginUserIndex"));
                jSONObject.put("UserName", SecurePreferences.PrefsAccessor.getSecureString(signInViewModel.getApplication(), "UserName", ""));
                jSONObject.put("CallName", "GetUserProfile");
                jSONObject.put("UserDBId", SecurePreferences.PrefsAccessor.getSecureInt(signInViewModel.getApplication(), "UserDBId"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The org.json text is converted by JsonUtils.parse for getUserProfile; the call runs
            // on the io scheduler and its result is observed on the Android main thread.
            Single request = api.getUserProfile(JsonUtils.parse(jSONObject.toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            SignInLoadingOnResult loadingOnResult = new SignInLoadingOnResult(signInViewModel);
            KotlinConsumerAdapter consumerAdapter = new KotlinConsumerAdapter(loadingOnResult, 17);
            // Loading turns on when the chain is subscribed, before the response arrives.
            SingleDoOnSubscribe withLoading = new SingleDoOnSubscribe<>(request, consumerAdapter);
            SignInLoadingOffTask task = new SignInLoadingOffTask(signInViewModel, 4);
            // doFinally runs after success, error or disposal, so loading ends even on the success
            // path, where UserProfileCallback leaves it alone.
            SingleDoFinally withLoadingOff = new SingleDoFinally<>(withLoading, task);
            UserProfileCallback callback = new UserProfileCallback(signInViewModel);
            MainActivityConsumer consumer = new MainActivityConsumer(callback, 18);
            SignInFailureCallback action = new SignInFailureCallback(signInViewModel);
            c5.Outlines.subscribe(consumer, new KotlinFunctionAdapter(action, 17), withLoadingOff);
        }
        return Unit.INSTANCE;
    }
}
