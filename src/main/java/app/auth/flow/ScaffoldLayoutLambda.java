package app.auth.flow;

import kotlin.jvm.functions.Function0;

/**
 * Field names fit neither case exactly. Case 0 passes them to LoginPhoneContent, while in case 1
 * bottomBarSlot holds the FAB, state holds the bottom bar and fabSlot holds the main content.
 *
 * Case 1 is material3's Scaffold layout (its subcompose measure step), library code that inlines
 * material3's internal scaffold slots and placement; it stands in ScaffoldLayoutLambdaLibraryKinds.java,
 * which stays out of the build (material3 runs its own copy). Other cases return null here.
 */
public final class ScaffoldLayoutLambda implements kotlin.jvm.functions.Function2 {
   public final int caseIndex;
   public final Object host;
   public final Object snackbarSlot;
   public final kotlin.Function bottomBarSlot;
   public final kotlin.Function state;
   public final kotlin.jvm.functions.Function2 topBarSlot;
   public final Object mainContentSlot;
   public final kotlin.Function fabSlot;
   public final int fabPosition;

   public ScaffoldLayoutLambda(AuthError host, kotlin.Pair snackbarSlot, kotlin.jvm.functions.Function1 bottomBarSlot, kotlin.jvm.functions.Function1 state, kotlin.jvm.functions.Function2 topBarSlot, Function0 mainContentSlot, Function0 fabSlot, int fabPosition) {
      this.caseIndex = 0;
      this.host = host;
      this.snackbarSlot = snackbarSlot;
      this.bottomBarSlot = bottomBarSlot;
      this.state = state;
      this.topBarSlot = topBarSlot;
      this.mainContentSlot = mainContentSlot;
      this.fabSlot = fabSlot;
      this.fabPosition = fabPosition;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1) {
      switch(this.caseIndex) {
      case 0: {
         AuthError error = (AuthError)this.host;
         kotlin.Pair timer = (kotlin.Pair)this.snackbarSlot;
         kotlin.jvm.functions.Function1 firstCallback = (kotlin.jvm.functions.Function1)this.bottomBarSlot;
         kotlin.jvm.functions.Function1 secondCallback = (kotlin.jvm.functions.Function1)this.state;
         Function0 firstAction = (Function0)this.mainContentSlot;
         Function0 secondAction = (Function0)this.fabSlot;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)arg0;
         int flags = t2.s_2.D(this.fabPosition | 1);
         LoginScreensKt.VerificationPromptScreen(error, timer, firstCallback, secondCallback, this.topBarSlot, firstAction, secondAction, composer, flags);
         return fo.a0_2.a;
      }
      }
      return null;
   }
}
