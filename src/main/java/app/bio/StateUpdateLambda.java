/*
 * Acts on one MutableState in a way chosen by the index set at construction: write TRUE or FALSE,
 * flip a Boolean, clear the value to null, or read it back. Setter kinds return Unit. Reader kinds
 * return the stored value as LayoutCoordinates or RippleAlpha, or wrapped in a new
 * LazyListIntervalContent. Each caller therefore has to know which kind it holds and what type the
 * state contains.
 */
package app.bio;

import androidx.compose.material.ripple.RippleAlpha;

import androidx.compose.ui.internal.InlineClassHelperKt;

import androidx.compose.ui.layout.LayoutCoordinates;

import base.Unit;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.LazyListIntervalContent;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class StateUpdateLambda implements Function0 {
    public final int index;
    /**
     * The state this instance reads or writes. Its value type must suit the kind, for example
     * Boolean for the toggles and LayoutCoordinates for kinds 1, 2, 5 and 27.
     */
    public final MutableState state;

    public StateUpdateLambda(MutableState mutableState, int index) {
        this.index = index;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.a;
            case 1: {
                // Kinds 1, 2 and 5 require a value. A null value goes to the helper below, which
                // raises an IllegalStateException with the message "Required value was null."
                LayoutCoordinates value = (LayoutCoordinates) this.state.getValue();
                if (value != null) {
                    return value;
                }
                InlineClassHelperKt.throwIllegalStateExceptionForNullCheck("Required value was null.");
                // If the helper ever returned, this line would throw KotlinNothingValueException
                // instead, so these kinds never return null.
                throw new KotlinNothingValueException();
            }
            case 2: {
                LayoutCoordinates value = (LayoutCoordinates) this.state.getValue();
                if (value != null) {
                    return value;
                }
                InlineClassHelperKt.throwIllegalStateExceptionForNullCheck("Required value was null.");
                throw new KotlinNothingValueException();
            }
            case 3: {
                MutableState mutableState = this.state;
                // The toggle reads the current Boolean and writes its negation, so TRUE becomes
                // FALSE. A null or non-Boolean value fails on the cast or the unboxing.
                mutableState.setValue(!((Boolean) mutableState.getValue()));
                return Unit.a;
            }
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.a;
            case 5: {
                LayoutCoordinates value = (LayoutCoordinates) this.state.getValue();
                if (value != null) {
                    return value;
                }
                InlineClassHelperKt.throwIllegalStateExceptionForNullCheck("Required value was null.");
                throw new KotlinNothingValueException();
            }
            case 6:
                this.state.setValue(Boolean.FALSE);
                return Unit.a;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return Unit.a;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return Unit.a;
            case 9:
                this.state.setValue(Boolean.TRUE);
                return Unit.a;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return Unit.a;
            case 11:
                // Writes null instead of a Boolean, so this kind fits a nullable state. Kind 28
                // does the same.
                this.state.setValue(null);
                return Unit.a;
            case 12:
                this.state.setValue(Boolean.TRUE);
                return Unit.a;
            case 13:
                this.state.setValue(Boolean.TRUE);
                return Unit.a;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return Unit.a;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return Unit.a;
            case 16:
                this.state.setValue(Boolean.TRUE);
                return Unit.a;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return Unit.a;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return Unit.a;
            case 19: {
                MutableState mutableState = this.state;
                mutableState.setValue(!((Boolean) mutableState.getValue()));
                return Unit.a;
            }
            case 20:
                this.state.setValue(Boolean.FALSE);
                return Unit.a;
            case 21:
                this.state.setValue(Boolean.FALSE);
                return Unit.a;
            case 22:
                this.state.setValue(Boolean.FALSE);
                return Unit.a;
            case 23:
                this.state.setValue(Boolean.TRUE);
                return Unit.a;
            case 24:
                this.state.setValue(Boolean.FALSE);
                return Unit.a;
            // Kind 25 is material-ripple's library lambda { rippleAlpha.value } (RippleIndicationInstance's
            // state layer) and kind 27 material3 TooltipBox's anchor-coordinates getter.
            case 25:
                return (RippleAlpha) this.state.getValue();
            case 26:
                this.state.setValue(Boolean.TRUE);
                return Unit.a;
            case 27:
                // Unlike kinds 1, 2 and 5, this read has no null check and can return null.
                return (LayoutCoordinates) this.state.getValue();
            case 28:
                this.state.setValue(null);
                return Unit.a;
            // The default kind is foundation's library lambda { LazyListIntervalContent(latestContent.value) }
            // (rememberLazyListItemProviderLambda's derived state).
            default:
                // Each call allocates a new content object. The state must hold a Function1, or
                // the cast fails.
                return new LazyListIntervalContent((Function1) this.state.getValue());
        }
    }
}
