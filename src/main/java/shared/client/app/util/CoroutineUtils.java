/*
 * Java entry points for Kotlin calls with default arguments. Each one expands the mask into the
 * defaults, then calls the real API.
 */
package shared.client.app.util;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

// Kotlin's default arguments: a set bit of mask takes that argument's default.
public final class CoroutineUtils {
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object unused) {
        if((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }

        if((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }

        // With mask 3 this launches in the scope's own context and starts right away.
        return BuildersKt.launch(scope, context, start, block);
    }

    public static void navigate$default(NavController controller, int resId, Bundle args, NavOptions options, Navigator.Extras extras, int mask) {
        // Bit 1 stands for resId, which has no default. For example, mask 14 sets bits 2, 4 and 8,
        // so args, options and extras all become null.
        controller.navigate(resId, (mask & 2) != 0 ? null : args, (mask & 4) != 0 ? null : options, (mask & 8) != 0 ? null : extras);
    }
}
