/*
 * Keeps the phone-login screen state. uiState is a MutableStateFlow seeded with LoginPhoneIdle and
 * exposed read-only as uiStateFlow. state is a Compose MutableState holding a Pair of (timer
 * running, seconds left), starting at (false, 0). A 60-second ResendCountdownTimer writes both.
 * The Moshi adapters are built once in the constructor, and parseApiError uses the Twilio one to
 * pull a message out of an error body.
 */
package app.auth.flow;

import android.app.Application;

import com.cysarex.assistant.user.TwilioApiError;
import com.cysarex.assistant.user.VerifyCodeResponse;

import app.auth.FirebaseAuthWrapper;
import app.preferences2.DataStoreRepo;
import app.userdata.UserDataRepo;

import com.squareup.moshi.Moshi;

import okhttp3.ResponseBody;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.runtime.MutableState;

import timber.log.Timber;

public final class LoginPhoneViewModel extends androidx.lifecycle.AndroidViewModel {
   public final UserDataRepo userApi;
   public final FirebaseAuthWrapper authRepository;
   public final DataStoreRepo sessionStore;
   public final MutableStateFlow uiState;
   public final StateFlow uiStateFlow;
   public final com.squareup.moshi.JsonAdapter<TwilioApiError> twilioErrorAdapter;
   public final com.squareup.moshi.JsonAdapter<VerifyCodeResponse> verifyResponseAdapter;
   public final MutableState state;
   public final ResendCountdownTimer resendTimer;

   public LoginPhoneViewModel(Application application, UserDataRepo userApi, FirebaseAuthWrapper authRepository, DataStoreRepo sessionStore) {
      super(application);
      this.userApi = userApi;
      this.authRepository = authRepository;
      this.sessionStore = sessionStore;
      this.uiState = qr.i_2.c(LoginPhoneIdle.INSTANCE);
      // A read-only view; writes still go through uiState, as resetState and ResendCountdownTimer
      // do.
      this.uiStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.uiState);
      Moshi.Builder builder = new Moshi.Builder();
      // KotlinJsonAdapterFactory lets Moshi build adapters for Kotlin classes by reflection.
      builder.add(new com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory());
      Moshi moshi = builder.build();
      this.twilioErrorAdapter = moshi.adapter(TwilioApiError.class);
      this.verifyResponseAdapter = moshi.adapter(VerifyCodeResponse.class);
      // (false, 0) is the same value ResendCountdownTimer.onFinish writes, so a finished countdown
      // looks like one that never ran.
      this.state = t2.s_2.u(new kotlin.Pair(Boolean.FALSE, 0));
      // The timer is only created here, not started; it gets this so its callbacks can write state
      // and uiState.
      this.resendTimer = new ResendCountdownTimer(this);
   }

   /**
    * Puts the screen state back to the start (LoginPhoneIdle), so the next visit to the phone
    * screen opens on neither a sent code nor an error.
    */
   public final void resetState() {
      this.uiState.setValue(LoginPhoneIdle.INSTANCE);
   }

   public final String parseApiError(ResponseBody body) {
      if(body != null) {
         try {
            // string() reads the whole body, and an OkHttp body can be read only once, so the
            // caller cannot read it again afterward.
            String json = body.string();
            if(json != null) {
               // fromJson gives null for a JSON null literal, and this method then returns null.
               // Malformed JSON throws and is caught below.
               TwilioApiError error = (TwilioApiError)this.twilioErrorAdapter.fromJson(json);
               if(error != null) {
                  return error.getMessage();
               }
               return null;
            }
         } catch (Exception e) {
            // Read and parse failures are only logged; control falls through, so null covers a
            // missing body, a null result and any exception alike.
            Timber.Forest.e(e, "LoginPhoneViewModel.parseApiError: ");
         }
      }

      return null;
   }
}
