package app.auth.flow;

import app.dispatch3.g1_2;
import app.dispatch3.r0_2;

import kotlin.jvm.functions.Function0;

import p2.e4_2;
import p2.h4_2;
import p2.i4_2;
import p2.j4;

import q1.l0_2;
import q1.q1_2;
import q1.z0_2;

/**
 * The library kind of the merged class ScaffoldLayoutLambda (ScaffoldLayoutLambda.java keeps the app's
 * case 0). Left out: case 1 is material3's Scaffold layout, which inlines material3's internal
 * scaffold slot enum, placement lambda and window-insets holder (obfuscated p2/q1/f4 names no public
 * call reaches); material3 runs its own copy.
 *
 * Field names fit neither case exactly. Case 0 passes them to LoginPhoneContent, while in case 1
 * bottomBarSlot holds the FAB, state holds the bottom bar and fabSlot holds the main content.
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

   public ScaffoldLayoutLambda(q1_2 host, kotlin.jvm.functions.Function2 topBarSlot, kotlin.jvm.functions.Function2 snackbarSlot, kotlin.jvm.functions.Function2 bottomBarSlot, int fabPosition, kotlin.jvm.functions.Function2 state, h4_2 mainContentSlot, kotlin.jvm.functions.Function2 fabSlot) {
      this.caseIndex = 1;
      this.host = host;
      this.topBarSlot = topBarSlot;
      this.snackbarSlot = snackbarSlot;
      this.bottomBarSlot = bottomBarSlot;
      this.fabPosition = fabPosition;
      this.state = state;
      this.mainContentSlot = mainContentSlot;
      this.fabSlot = fabSlot;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1) {
      switch(this.caseIndex) {
      default: {
         q1_2 insets = (q1_2)this.host;
         kotlin.jvm.functions.Function2 snackbar = (kotlin.jvm.functions.Function2)this.snackbarSlot;
         kotlin.jvm.functions.Function2 fab = (kotlin.jvm.functions.Function2)this.bottomBarSlot;
         kotlin.jvm.functions.Function2 bottomBar = (kotlin.jvm.functions.Function2)this.state;
         h4_2 paddingHolder = (h4_2)this.mainContentSlot;
         kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2)this.fabSlot;
         f4.q1_2 scope = (f4.q1_2)arg0;
         f5.a_2 constraints = (f5.a_2)arg1;
         float fabSpacing = i4_2.a;
         int layoutWidth = f5.a_2.h(constraints.a);
         int layoutHeight = f5.a_2.g(constraints.a);
         long looseConstraints = f5.a_2.a(constraints.a, 0, 0, 0, 0, 10);
         int leftInset = insets.b(scope, scope.getLayoutDirection());
         int rightInset = insets.c(scope, scope.getLayoutDirection());
         int bottomInset = insets.d(scope);
         // The top bar is measured first. Content comes last because its padding depends on the
         // top and bottom bar sizes.
         g1_2 topBarPlaceable = ((r0_2)go.p_2.t0(scope.J(j4.TopBar, this.topBarSlot))).x(looseConstraints);
         r0_2 snackbarMeasurable = (r0_2)go.p_2.t0(scope.J(j4.Snackbar, snackbar));
         // Snackbar and FAB get the loose constraints shrunk by both horizontal insets and by the
         // bottom inset.
         int horizontalOffset = -leftInset - rightInset;
         int verticalOffset = -bottomInset;
         g1_2 snackbarPlaceable = snackbarMeasurable.x(f5.b_2.i(looseConstraints, horizontalOffset, verticalOffset));
         g1_2 fabPlaceable = ((r0_2)go.p_2.t0(scope.J(j4.Fab, fab))).x(f5.b_2.i(looseConstraints, horizontalOffset, verticalOffset));
         int fabWidth = fabPlaceable.a;
         int position = this.fabPosition;
         aj.c_2 fabPlacement;
         // A FAB measured at 0×0 counts as absent and gets no placement.
         if(fabWidth == 0 && fabPlaceable.b == 0) {
            fabPlacement = null;
         } else {
            int fabHeight = fabPlaceable.b;
            int startSpacing;
            int fabLeft;
            int endSpacing;
            // Position 0 puts the FAB at the start, 2 and 3 at the end, any other value centers it.
            if(position == 0) {
               if(scope.getLayoutDirection() == f5.m_2.Ltr) {
                  startSpacing = scope.q0(fabSpacing);
                  fabLeft = startSpacing + leftInset;
               } else {
                  endSpacing = scope.q0(fabSpacing);
                  fabLeft = layoutWidth - endSpacing - fabWidth - rightInset;
               }
            } else if(position != 2 && position != 3) {
               // Example: width 1080, FAB 168 and no insets gives (1080 - 168) / 2 = 456.
               fabLeft = (layoutWidth - fabWidth + leftInset - rightInset) / 2;
            } else if(scope.getLayoutDirection() != f5.m_2.Ltr) {
               startSpacing = scope.q0(fabSpacing);
               fabLeft = startSpacing + leftInset;
            } else {
               endSpacing = scope.q0(fabSpacing);
               fabLeft = layoutWidth - endSpacing - fabWidth - rightInset;
            }
            fabPlacement = new aj.c_2(fabLeft, fabHeight, 4);
         }
         g1_2 bottomBarPlaceable = ((r0_2)go.p_2.t0(scope.J(j4.BottomBar, bottomBar))).x(looseConstraints);
         int bottomBarWidth = bottomBarPlaceable.a;
         int snackbarOffset = 0;
         int bottomBarMissing;
         if(bottomBarWidth == 0 && bottomBarPlaceable.b == 0) {
            bottomBarMissing = 1;
         } else {
            bottomBarMissing = 0;
         }
         Integer fabOffset;
         if(fabPlacement != null) {
            int placementHeight = fabPlacement.c;
            int offset;
            // The offset is measured up from the bottom. Position 3, or a missing bottom bar,
            // stacks on the bottom inset instead. For example, spacing 48, FAB 168 and bar 200
            // gives 416.
            if(bottomBarMissing == 0 && position != 3) {
               int aboveBottomBar = bottomBarPlaceable.b + placementHeight;
               offset = scope.q0(fabSpacing) + aboveBottomBar;
            } else {
               offset = scope.q0(fabSpacing) + placementHeight + insets.d(scope);
            }
            fabOffset = offset;
         } else {
            fabOffset = null;
         }
         int snackbarHeight = snackbarPlaceable.b;
         // A zero-height snackbar keeps offset 0. Otherwise it sits above the FAB, else above the
         // bottom bar, else above the bottom inset.
         if(snackbarHeight != 0) {
            int base;
            if(fabOffset != null) {
               base = fabOffset;
            } else {
               Integer bottomBarHeight = bottomBarPlaceable.b;
               if(bottomBarMissing != 0) {
                  bottomBarHeight = null;
               }
               base = bottomBarHeight != null ? bottomBarHeight.intValue() : insets.d(scope);
            }
            snackbarOffset = base + snackbarHeight;
         }
         // Padding is published before content is measured, so content measured next sees the new
         // value. Top and bottom padding fall back to insets when the matching bar is 0×0.
         l0_2 insetsPadding = new l0_2(insets, scope);
         float topPadding = topBarPlaceable.a == 0 && topBarPlaceable.b == 0 ? insetsPadding.c() : scope.O(topBarPlaceable.b);
         float bottomPadding = bottomBarMissing != 0 ? insetsPadding.a() : scope.O(bottomBarPlaceable.b);
         float startPadding = q1.c_2.g(insetsPadding, scope.getLayoutDirection());
         float endPadding = q1.c_2.f(insetsPadding, scope.getLayoutDirection());
         z0_2 contentPadding = new z0_2(startPadding, topPadding, endPadding, bottomPadding);
         paddingHolder.a.setValue(contentPadding);
         g1_2 contentPlaceable = ((r0_2)go.p_2.t0(scope.J(j4.MainContent, content))).x(looseConstraints);
         int height;
         int width;
         e4_2 placement = new e4_2(contentPlaceable, topBarPlaceable, snackbarPlaceable, width = layoutWidth, insets, scope, height = layoutHeight, snackbarOffset, bottomBarPlaceable, fabPlacement, fabPlaceable, fabOffset);
         // Reports the size read from the incoming constraints, whatever the children measured.
         return scope.e0(width, height, go.v_2.a, placement);
      }
      }
   }
}
