package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * A string resource read inside its own replace group, so that each label a screen may choose
 * between keeps its own group: the group opens under key, the text is looked up, and the group
 * closes again (isNode false ends a replace group).
 */
public final class StringGroups {

    private StringGroups() {
    }

    public static String replaceGroupString(Composer group, int key, int resId, Composer composer, boolean isNode) {
        group.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(resId, composer, 0);
        // A replace group is ended as one whether or not isNode is set.
        group.endReplaceGroup();
        return text;
    }
}
