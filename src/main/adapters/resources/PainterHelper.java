// androidx.compose.ui.res.PainterResources_androidKt.painterResource (Java because it is @Composable), R8-merged with
// androidx.room.coroutines.FlowUtil.createFlow
package resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

public final class PainterHelper {
    private PainterHelper() {}

    public static Painter painterResource(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    /** Room's createFlow(db, inTransaction = false, tableNames, block): R8 dropped the constant false */
    public static <R> Flow<R> observeTables(RoomDatabase db, String[] tableNames, Function1<? super SQLiteConnection, ? extends R> block) {
        return FlowUtil.createFlow(db, false, tableNames, block);
    }
}
