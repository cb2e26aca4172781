/*
 * Compose content that reads four state holders and passes their values, together with four
 * remembered callbacks, into GlassesStatusContent. Each callback is cached in the composer's slot
 * table. It is rebuilt only when an input it is keyed on changes or the slot has no value yet, so
 * recompositions reuse the same lambda instances. The connection and advanced booleans captured at
 * construction go straight through as the fifth and tenth arguments. When Compose allows skipping,
 * the whole body is skipped.
 */
package app.solos;

import app.scope.DispatchingLambda;
import app.bio.NavigationLambda;
import app.internal.ThunkFunction;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class SettingsScreenContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.MutableState advancedState;
    public final androidx.compose.runtime.MutableState firmwareVersion;
    public final boolean isConnected;
    public final androidx.compose.runtime.MutableState scanning;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState deviceName;
    public final SolosViewModel viewModel;
    public final androidx.navigation.NavController navigator;
    public final boolean showAdvanced;
    public final State batteryLevel;

    /**
     * The first MutableState goes to advancedState and the fourth to deviceName. The last three go
     * to batteryLevel, firmwareVersion and scanning, in that order.
     */
    public SettingsScreenContent(MutableState mutableState, boolean z, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState2, SolosViewModel solosViewModel, androidx.navigation.NavController navController, boolean z2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5) {
        this.advancedState = mutableState;
        this.isConnected = z;
        this.scope = coroutineScope;
        this.deviceName = mutableState2;
        this.viewModel = solosViewModel;
        this.navigator = navController;
        this.showAdvanced = z2;
        this.batteryLevel = mutableState3;
        this.firmwareVersion = mutableState4;
        this.scanning = mutableState5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The low two bits of the changed mask equal 2 when nothing changed. For example, intValue
        // 3 gives a true first argument, so the body runs. With 2 the first argument is false, and
        // shouldExecute may return false, which sends control to skipToGroupEnd.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            State stateHolder = deviceName;
            // The casts show what the holders contain: deviceName holds a ConnectionState,
            // advancedState a String, batteryLevel an Integer and firmwareVersion a Pair.
            ConnectionState connectionState = (ConnectionState) stateHolder.getValue();
            String str = (String) advancedState.getValue();
            Integer num = (Integer) batteryLevel.getValue();
            kotlin.Pair pair = (kotlin.Pair) firmwareVersion.getValue();
            kotlinx.coroutines.CoroutineScope coroutineScope = scope;
            // This callback captures both the scope and the holder, so a change to either rebuilds
            // it. The bitwise OR makes sure both changed calls run, so the composer records both
            // inputs.
            boolean changed = composer.changedInstance(coroutineScope) | composer.changed(stateHolder);
            Object rememberedValue = composer.rememberedValue();
            Object empty = t2.m_2.a;
            // A slot equal to t2.m_2.a is treated like a change, so the lambda is built on the
            // first composition.
            if (changed || rememberedValue == empty) {
                rememberedValue = new DispatchingLambda(11, coroutineScope, stateHolder);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            SolosViewModel solosViewModel = viewModel;
            boolean changed2 = composer.changedInstance(solosViewModel);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                // Keyed only on the view model.
                rememberedValue2 = new ThunkFunction(solosViewModel, 16);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function02 = (Function0) rememberedValue2;
            androidx.navigation.NavController navController = navigator;
            boolean changed3 = composer.changedInstance(navController);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                // Keyed only on the navigator.
                rememberedValue3 = new NavigationLambda(navController, 10);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 function03 = (Function0) rememberedValue3;
            boolean changed4 = composer.changedInstance(solosViewModel);
            Object rememberedValue4 = composer.rememberedValue();
            // Only the view model is checked here. The cached lambda keeps the scanning holder it
            // was first built with until the view model changes.
            if (changed4 || rememberedValue4 == empty) {
                rememberedValue4 = new DispatchingLambda(12, solosViewModel, scanning);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function0 function04 = (Function0) rememberedValue4;
            // The four remembered lambdas fill the click, long-click, enable and disable handler
            // slots, in that order.
            GlassesScreens.GlassesStatusContent(connectionState, str, num, pair, isConnected, function0, function02, function03, function04, showAdvanced, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return fo.a0_2.a;
    }
}
