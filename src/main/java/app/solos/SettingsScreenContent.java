package app.solos;

import app.scope.DispatchingLambda;
import app.navigation.NavActionLambda;
import app.internal.ThunkFunction;

import kotlin.jvm.functions.Function0;

import t2.f1_2;
import t2.q2_2;

/**
 * Builds the status row and keeps its four callbacks across recompositions.
 */
public final class SettingsScreenContent implements uo.m_2 {
    public final t2.w0_2 advancedState;
    public final t2.w0_2 firmwareVersion;
    public final boolean isConnected;
    public final t2.w0_2 scanning;
    public final nr.c0_2 scope;
    public final t2.w0_2 deviceName;
    public final SolosViewModel viewModel;
    public final u9.a0_2 navigator;
    public final boolean showAdvanced;
    public final q2_2 batteryLevel;

    public SettingsScreenContent(f1_2 mutableState, boolean z, nr.c0_2 coroutineScope, t2.w0_2 mutableState2, SolosViewModel solosViewModel, u9.a0_2 navController, boolean z2, t2.w0_2 mutableState3, t2.w0_2 mutableState4, t2.w0_2 mutableState5) {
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
        t2.q_2 composer = (t2.q_2) obj;
        int intValue = ((Integer) obj2).intValue();
        // When the low two flag bits equal 2 the else branch runs instead. For example, intValue 2
        // takes it and 3 does not.
        if (composer.P(intValue & 1, (intValue & 3) != 2)) {
            q2_2 stateHolder = deviceName;
            // The values read here are: deviceName gives the ConnectionState, advancedState the
            // title, batteryLevel the icon Integer, and firmwareVersion the pair.
            ConnectionState connectionState = (ConnectionState) stateHolder.getValue();
            String str = (String) advancedState.getValue();
            Integer num = (Integer) batteryLevel.getValue();
            fo.k pair = (fo.k) firmwareVersion.getValue();
            nr.c0_2 coroutineScope = scope;
            // The non-short-circuit | makes both checks run on every pass.
            boolean changed = composer.i(coroutineScope) | composer.g(stateHolder);
            Object rememberedValue = composer.M();
            t2.g_2 empty = t2.m_2.a;
            // A new callback is built only on a reported change or when composer.M() returns the
            // sentinel empty. Otherwise the earlier one is reused.
            if (changed || rememberedValue == empty) {
                rememberedValue = new DispatchingLambda(11, coroutineScope, stateHolder);
                composer.i0(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            SolosViewModel solosViewModel = viewModel;
            boolean changed2 = composer.i(solosViewModel);
            Object rememberedValue2 = composer.M();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new ThunkFunction(solosViewModel, 16);
                composer.i0(rememberedValue2);
            }
            Function0 function02 = (Function0) rememberedValue2;
            u9.a0_2 navController = navigator;
            boolean changed3 = composer.i(navController);
            Object rememberedValue3 = composer.M();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new NavActionLambda(navController, 10);
                composer.i0(rememberedValue3);
            }
            Function0 function03 = (Function0) rememberedValue3;
            // Only solosViewModel is checked, so a different scanning holder alone does not
            // rebuild this callback.
            boolean changed4 = composer.i(solosViewModel);
            Object rememberedValue4 = composer.M();
            if (changed4 || rememberedValue4 == empty) {
                rememberedValue4 = new DispatchingLambda(12, solosViewModel, scanning);
                composer.i0(rememberedValue4);
            }
            Function0 function04 = (Function0) rememberedValue4;
            GlassesScreens.GlassesStatusContent(connectionState, str, num, pair, isConnected, function0, function02, function03, function04, showAdvanced, composer, 0);
        } else {
            composer.S();
        }
        return fo.a0_2.a;
    }
}
