// androidx.navigation.compose.NavGraphBuilderKt.composable (composable$default: mask bit 2 = arguments default;
// deepLinks, transitions and sizeTransform always default). Java, because the content is the compiled
// Function4 (AnimatedContentScope, NavBackStackEntry, Composer, Int) that a Kotlin line can't pass as @Composable.
package routes;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function4;

public final class Destinations {
    private Destinations() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void add(NavGraphBuilder graph, String route, List<NamedNavArgument> arguments, Function4 content, int mask) {
        List<NamedNavArgument> args = (mask & 2) != 0 ? Collections.<NamedNavArgument>emptyList() : arguments;
        NavGraphBuilderKt.composable(graph, route, args, Collections.emptyList(), null, null, null, null, null, content);
    }
}
