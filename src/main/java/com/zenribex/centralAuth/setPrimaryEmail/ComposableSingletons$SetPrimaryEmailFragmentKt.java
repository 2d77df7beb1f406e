/*
 * Keeps two composable lambdas in static fields so that every composition reuses the same
 * instances. The first lambda shows a blocking circular progress indicator, and the second emits
 * nothing. Both lambdas follow the same pattern: skip when the composer allows it, otherwise emit
 * their content inside optional trace markers. The two getters only return the static fields.
 */
package com.zenribex.centralAuth.setPrimaryEmail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.zenribex.common.ZenribexBlockingCircularProgressIndicatorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$SetPrimaryEmailFragmentKt {
    /**
     * A single shared instance through which the getters are reached.
     */
    public static final ComposableSingletons$SetPrimaryEmailFragmentKt INSTANCE = new ComposableSingletons$SetPrimaryEmailFragmentKt();

    // Blocking progress indicator shown while loading
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2) ComposableLambdaKt.composableLambdaInstance(
            449141615, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                // When the changed-flag check matches and the composer is skipping, the whole
                // group is skipped instead of recomposed.
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace calls happen only while tracing is active, and each start is paired
                    // with the traceEventEnd below.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(449141615, changed, -1,
                                "com.zenribex.centralAuth.setPrimaryEmail.ComposableSingletons$SetPrimaryEmailFragmentKt.lambda-1.<anonymous> (SetPrimaryEmailFragment.kt:65)");
                    }
                    // This is the only content of this lambda, drawn through the same composer so
                    // that it belongs to this group.
                    ZenribexBlockingCircularProgressIndicatorKt.ZenribexBlockingCircularProgressIndicator(true, null,
                            composer, 6, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            });

    // Empty content
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2) ComposableLambdaKt.composableLambdaInstance(
            551618608, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(551618608, changed, -1,
                                "com.zenribex.centralAuth.setPrimaryEmail.ComposableSingletons$SetPrimaryEmailFragmentKt.lambda-2.<anonymous> (SetPrimaryEmailFragment.kt:66)");
                    }
                    // The trace pair wraps no content, so this lambda draws nothing when it runs.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            });

    /**
     * Returns the shared static lambda rather than a new instance, so callers always see the same
     * object.
     */
    public final Function2<Composer, Integer, Unit> getLambda_1$zenribex_zenribexProductionRelease() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$zenribex_zenribexProductionRelease() {
        return lambda_2;
    }
}
