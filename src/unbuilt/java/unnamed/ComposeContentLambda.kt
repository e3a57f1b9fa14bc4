/*
 * Serves as one three-argument function object for two unrelated callers, and the kind field set
 * by the constructor decides which one. With kind 0 it unpacks a measure scope, a measurable and
 * constraints, adds the captured color, callback, density, position provider and state, and
 * returns whatever TooltipKt.g computes from them. With any other kind it writes an update dialog
 * body into the given Composer: an outer column holding a tinted header box with an animation,
 * then a padded column with title, version, a release-notes surface and a button row. The four
 * untyped fields hold different types per kind, so the constructor used must match the branch that
 * will run.
 */
package unnamed

import android.content.Context
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SurfaceKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.TooltipKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.PopupPositionProvider
import com.jalvedex.android.utils.update.`ComposableSingletons$UpdateDialogKt`
import com.jalvedex.android.utils.update.UpdateData

/**
 * Shared three-argument lambda: kind 0 measures a tooltip popup, kind 1 draws the
 * content column of the update dialog.
 */
class ComposeContentLambda : ThreeArgFunction {
    /**
     * Chooses the branch in invoke. The tooltip constructor sets it to 0 and the update-data
     * constructor sets it to 1, and invoke treats any value other than 0 as the dialog branch.
     */
    @JvmField
    val kind: Int

    /**
     * Packed color value. Kind 0 passes it to the tooltip measurement, and kind 1 uses it for the
     * version text and for the update button background.
     */
    @JvmField
    val color: Long

    /**
     * Capture slots whose meaning depends on kind. For kind 0 they hold the callback, density,
     * position provider and state. For kind 1 they hold the update data, the dismiss action, the
     * update action and the Context. invoke casts them back, so pairing a constructor with the
     * other branch fails with ClassCastException.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    constructor(
        color: Long,
        callback: OneArgFunction,
        density: Density,
        positionProvider: PopupPositionProvider,
        state: MutableState<*>
    ) {
        // Tooltip variant, which stores its arguments in the same order that the kind-0 branch
        // casts them back.
        kind = 0
        this.color = color
        this.first = callback
        this.second = density
        this.third = positionProvider
        this.fourth = state
    }

    /**
     * For kind 0 the three arguments are a measure scope, a measurable and constraints, and the
     * result is the tooltip measure result. For kind 1 the first argument is ignored, the second
     * is the Composer and the third is the changed-flags Int, and the call returns
     * UnitValue.INSTANCE after emitting or skipping the dialog content.
     */
    override fun invoke(scopeValue: Any?, secondValue: Any?, thirdValue: Any?): Any? {
        when (kind) {
            0 -> {
                val callback = first as OneArgFunction
                val density = second as Density
                val provider = third as PopupPositionProvider
                val state = fourth as MutableState<*>
                val measureScope = scopeValue as MeasureScope
                val measurable = secondValue as Measurable
                val constraints = thirdValue as Constraints
                // All measuring and placing happens inside TooltipKt.g, and this branch only
                // unpacks captures and arguments.
                return TooltipKt.g(color, callback, density, provider, state, measureScope, measurable, constraints)
            }
            else -> {
                val data = first as UpdateData
                val onDismiss = second as NoArgFunction
                val onUpdate = third as NoArgFunction
                val context = fourth as Context
                val composer = secondValue as Composer
                val changedFlags = thirdValue as Int
                // When shouldExecute returns false, the else branch calls skipToGroupEnd, so the
                // content emitted on the previous pass is kept unchanged.
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Every traceEventStart in the executed branch is paired with a
                        // traceEventEnd, and this outermost one is closed just before the branch
                        // returns.
                        ComposerKt.traceEventStart(
                            2054568601, changedFlags, -1,
                            "com.jalvedex.android.utils.update.UpdateDialog.<anonymous>.<anonymous> (UpdateDialog.kt:62)"
                        )
                    }
                    val companion = Modifier.Companion
                    val modifier = companion.fillMaxWidth()
                    val alignment = Alignment.Companion
                    val centerHorizontally = alignment.CenterHorizontally
                    val arrangement = Arrangement
                    // The outer column stacks its children from the top and centers them
                    // horizontally.
                    val policy = ColumnKt.columnMeasurePolicy(arrangement.Top, centerHorizontally, composer, 48)
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    // Each layout in this branch follows the same fixed sequence. It checks the
                    // applier, starts a reusable node, creates the node on first insertion or
                    // reuses it on recomposition, and then sets the measure policy, composition
                    // locals, composite key hash and modifier. Every startReusableNode must be
                    // balanced by one endNode.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // This node is balanced by the last of the three endNode calls near the end of
                    // the branch.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Writes to the new node go through this Updater view of the same composer.
                    val columnComposer = Updater.constructor_impl(composer)
                    ComposeShortcuts.setMeasurePolicyAndLocals(
                        nodeCompanion, columnComposer, policy, columnComposer, currentCompositionLocalMap
                    )
                    Updater.set_impl_2(
                        columnComposer, materialized,
                        NodeShortcuts.applyCompositeKeyHash(nodeCompanion, columnComposer, hashCode, columnComposer)
                    )

                    // Header box with the update animation
                    val headerModifier = companion.fillMaxWidth().height(220.dp).background(Color(0xFFEBF4FF))
                    // The box centers its single child, the animation view. Its second argument,
                    // propagateMinConstraints, is false, so the child is not forced to the box's
                    // minimum size.
                    val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.Center, false)
                    val boxHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val boxCompositionLocalMap = composer.currentCompositionLocalMap
                    val boxMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier)
                    val boxConstructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(boxConstructor)
                    } else {
                        composer.useNode()
                    }
                    val boxComposer = Updater.constructor_impl(composer)
                    ComposeShortcuts.setMeasurePolicyAndLocals(
                        nodeCompanion, boxComposer, boxPolicy, boxComposer, boxCompositionLocalMap
                    )
                    Updater.set_impl_2(
                        boxComposer, boxMaterialized,
                        NodeShortcuts.applyCompositeKeyHash(nodeCompanion, boxComposer, boxHashCode, boxComposer)
                    )
                    // Describes which composition to load, and is passed both to the loading task
                    // and to the load effect.
                    val spec = CompositionSpec()
                    // Opens the group for the composition-loading part, which is closed once the
                    // loaded result has been read from state.
                    composer.startReplaceableGroup(-1248473602)
                    // Passed to LoadCompositionEffect as its retry argument.
                    val retry = RetryCallback(3, null)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1248473602, 6, -1,
                            "com.airbnb.lottie.compose.rememberLottieComposition (rememberLottieComposition.kt:81)"
                        )
                    }
                    val lottieContext = composer.consume(LocalContext)
                    composer.startReplaceableGroup(1388713885)
                    // The result state is created once, holding a fresh CompositionResult, and
                    // later passes return the same object. This keeps values written by the load
                    // effect across recompositions.
                    var resultState = composer.rememberedValue()
                    val composerCompanion = Composer.Companion
                    if (resultState === composerCompanion.Empty) {
                        resultState = mutableStateOf(CompositionResult())
                        composer.updateRememberedValue(resultState)
                    }
                    val compositionState = resultState as MutableState<*>
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(1388714176)
                    // The cache key is a fixed string, so in practice the loading task is started
                    // only when no task is remembered yet, which is on first composition.
                    val cacheKeyChanged = composer.changed("__LottieInternalDefaultCacheKey__")
                    var task = composer.rememberedValue()
                    if (cacheKeyChanged || task === composerCompanion.Empty) {
                        task = CompositionLoader.startLoading(lottieContext, spec, "__LottieInternalDefaultCacheKey__")
                        composer.updateRememberedValue(task)
                    }
                    composer.endReplaceableGroup()
                    // Keyed on spec and the cache key, so the effect restarts only when one of
                    // them changes. It receives the result state so it can store the loaded
                    // composition there.
                    EffectsKt.LaunchedEffect(
                        spec, "__LottieInternalDefaultCacheKey__",
                        LoadCompositionEffect(retry, lottieContext, spec, compositionState, null), composer, 518
                    )
                    // Reading through the state makes this content recompose when the effect
                    // stores a result.
                    val result = compositionState.value as CompositionResult
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                    composer.endReplaceableGroup()
                    val composition = result.value as AnimationComposition
                    composer.startReplaceableGroup(683659508)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            683659508, 1572864, -1,
                            "com.airbnb.lottie.compose.animateLottieCompositionAsState (animateLottieCompositionAsState.kt:54)"
                        )
                    }
                    if (1.0f.isInfinite() || 1.0f.isNaN()) {
                        Errors.illegalArgument("Speed must be a finite number. It is 1.0.")
                        return null
                    }
                    composer.startReplaceableGroup(2024497114)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            2024497114, 0, -1,
                            "com.airbnb.lottie.compose.rememberLottieAnimatable (LottieAnimatable.kt:28)"
                        )
                    }
                    // The animatable is remembered without keys, so the same playback object lives
                    // as long as this content stays composed.
                    composer.startReplaceableGroup(-610207850)
                    var animatableValue = composer.rememberedValue()
                    if (animatableValue === composerCompanion.Empty) {
                        animatableValue = AnimatableState()
                        composer.updateRememberedValue(animatableValue)
                    }
                    val animatable = animatableValue as AnimatableState
                    composer.endReplaceableGroup()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(-180606964)
                    // Starts as true and is remembered, so the animation effect always gets the
                    // same playing-flag state object.
                    var playingValue = composer.rememberedValue()
                    if (playingValue === composerCompanion.Empty) {
                        playingValue = mutableStateOf(true)
                        composer.updateRememberedValue(playingValue)
                    }
                    val isPlaying = playingValue as MutableState<*>
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(-180606834)
                    // Keys for the animation effect: the composition, true, null, the speed and
                    // Int.MAX_VALUE. If any entry changes on a later recomposition, such as the
                    // speed after a new animator scale, the running effect is cancelled and
                    // started again.
                    val keys = arrayOfNulls<Any>(5)
                    keys[0] = composition
                    val scaleContext = composer.consume(LocalContext)
                    val config: AnimationConfig = AnimationUtils.config
                    // Playback speed follows the system animator duration scale
                    val speed = 1.0f / Settings.Global.getFloat(
                        scaleContext.contentResolver,
                        "animator_duration_scale", 1.0f
                    )
                    composer.endReplaceableGroup()
                    keys[1] = true
                    keys[2] = null
                    // For example, with the system animator scale at 2.0 the speed is 1.0 / 2.0 =
                    // 0.5, which plays at half speed. With the setting absent, the default 1.0
                    // gives a speed of 1.0.
                    keys[3] = speed
                    keys[4] = Int.MAX_VALUE
                    // Drives the animatable with the composition and speed, and also receives the
                    // isPlaying state. CancellationBehavior.Immediately applies when the effect is
                    // cancelled by a key change.
                    EffectsKt.LaunchedEffect(
                        keys,
                        AnimateCompositionEffect(
                            animatable, composition, speed, CancellationBehavior.Immediately, isPlaying, null
                        ),
                        composer, 72
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                    composer.endReplaceableGroup()
                    val progressComposition = result.value as AnimationComposition
                    // The progress provider reads from the animatable and is recreated only when a
                    // different animatable instance is seen.
                    val animatableChanged = composer.changed(animatable)
                    var progressValue = composer.rememberedValue()
                    if (animatableChanged || progressValue === composerCompanion.Empty) {
                        progressValue = ProgressReader(animatable, 0)
                        composer.updateRememberedValue(progressValue)
                    }
                    val progress = progressValue as NoArgFunction
                    val animationModifier = companion.fillMaxSize()
                    // The 20 dp gap is used twice: as padding around the animation and as the
                    // spacer between the version text and the notes.
                    val smallGap = 20f
                    // Draws the composition to fill the header box, inset by 20 dp on every side,
                    // and takes its current frame from the progress provider.
                    AnimationComposables.animationView(
                        progressComposition, progress, animationModifier.padding(smallGap.dp), composer, 384, 0
                    )
                    // Closes the header box, so the content column that follows becomes the box's
                    // sibling inside the outer column.
                    composer.endNode()

                    // Title, version, release notes and buttons
                    val contentBase = companion.fillMaxWidth()
                    // The 28 dp gap is used twice: as the horizontal padding of the content column
                    // and as the spacer height above the button row.
                    val largeGap = 28f
                    val contentModifier = contentBase.padding(horizontal = largeGap.dp, vertical = 24.dp)
                    val contentAlignment = alignment.CenterHorizontally
                    val contentPolicy = ColumnKt.columnMeasurePolicy(arrangement.Top, contentAlignment, composer, 48)
                    val contentHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val contentCompositionLocalMap = composer.currentCompositionLocalMap
                    val contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier)
                    val contentConstructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(contentConstructor)
                    } else {
                        composer.useNode()
                    }
                    val contentComposer = Updater.constructor_impl(composer)
                    ComposeShortcuts.setMeasurePolicyAndLocals(
                        nodeCompanion, contentComposer, contentPolicy, contentComposer, contentCompositionLocalMap
                    )
                    Updater.set_impl_2(
                        contentComposer, contentMaterialized,
                        NodeShortcuts.applyCompositeKeyHash(nodeCompanion, contentComposer, contentHashCode, contentComposer)
                    )
                    val theme = MaterialTheme
                    val stable = MaterialTheme.`$stable`
                    // The title style is the theme's small headline, changed to black weight with
                    // 1 sp letter spacing.
                    val headlineSmall = theme.getTypography(composer, stable).headlineSmall
                    val titleStyle = headlineSmall.copy(fontWeight = FontWeight.Black, letterSpacing = 1.sp)
                    // The title is drawn in white and centered. The version line below uses the
                    // captured color instead.
                    TextKt.Text_Nvy7gAk(
                        "Update Available", null, Color.White, null, 0L, null, null, null, 0L,
                        null, TextAlign.Center, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 390, 0, 130042
                    )
                    // A versionName of 2.3.1, for example, is shown as v2.3.1.
                    val versionText = "v" + data.versionName
                    val versionStyle = theme.getTypography(composer, stable).labelLarge.copy(fontWeight = FontWeight.Bold)
                    val align = TextAlign.Center
                    TextKt.Text_Nvy7gAk(
                        versionText, null, color, null, 0L, null, null, null, 0L, null, align, 0L, 0, false, 0, 0,
                        null, versionStyle, composer, 384, 0, 130042
                    )
                    ComposeShortcuts.heightSpacer(smallGap, companion, composer, 6)
                    // The notes panel spans the full width but never grows taller than 160 dp. Its
                    // body is supplied by DialogContentLambda built from the update data.
                    val notesModifier = companion.fillMaxWidth().heightIn(max = 160.dp)
                    // White at 5% alpha gives the notes panel only a faint tint over what lies
                    // behind it.
                    val notesBackground = Color.White.copy(alpha = 0.05f)
                    SurfaceKt.Surface_T9BRK9s(
                        notesModifier,
                        RoundedCornerShape(16.dp), notesBackground, 0L, 0.0f,
                        0.0f, null,
                        ComposableLambdaKt.rememberComposableLambda(
                            528761266, true, DialogContentLambda(data, 13),
                            composer, 54
                        ), composer, 12583302, 120
                    )
                    ComposeShortcuts.heightSpacer(largeGap, companion, composer, 6)

                    // Button row
                    val rowModifier = companion.fillMaxWidth().padding(bottom = 8.dp)
                    // The buttons sit side by side with 12 dp between them and are aligned to the
                    // top.
                    val rowPolicy = RowKt.rowMeasurePolicy(arrangement.spacedBy(12.dp), alignment.Top, composer, 6)
                    val rowHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val rowCompositionLocalMap = composer.currentCompositionLocalMap
                    val rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier)
                    val rowConstructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowConstructor)
                    } else {
                        composer.useNode()
                    }
                    val rowComposer = Updater.constructor_impl(composer)
                    ComposeShortcuts.setMeasurePolicyAndLocals(
                        nodeCompanion, rowComposer, rowPolicy, rowComposer, rowCompositionLocalMap
                    )
                    Updater.set_impl_2(
                        rowComposer, rowMaterialized,
                        NodeShortcuts.applyCompositeKeyHash(nodeCompanion, rowComposer, rowHashCode, rowComposer)
                    )
                    val rowScope = RowScopeInstance
                    // The dismiss button is only offered for optional updates
                    if (!data.isMandatory) {
                        // The two branches use different replace-group keys, which keeps the
                        // composer's slots consistent when isMandatory changes between passes.
                        // Both branches share the endReplaceGroup that follows.
                        composer.startReplaceGroup(-80002672)
                        // The weights 1.0 and 1.2 split the row's free width. For a 300 dp row
                        // minus the 12 dp gap, the later button gets 288 × 1.0 / 2.2 ≈ 131 dp and
                        // the update button ≈ 157 dp. When only the update button is present, it
                        // takes the whole width.
                        val laterModifier = ModifierShapes.clipRounded(
                            with(rowScope) { companion.weight(1.0f) }.height(54.dp), 18
                        )
                        // The dismiss click handler is cached and rebuilt only when onDismiss
                        // changes, so clickable gets the same callback object across
                        // recompositions.
                        val dismissChanged = composer.changed(onDismiss)
                        var dismissClick = composer.rememberedValue()
                        if (dismissChanged || dismissClick === composerCompanion.Empty) {
                            dismissClick = CallbackLambda(11, onDismiss)
                            composer.updateRememberedValue(dismissClick)
                        }
                        val laterClickable = laterModifier.clickable(onClick = dismissClick as NoArgFunction)
                        val laterBackground = Color.White.copy(alpha = 0.08f)
                        val laterContentColor = Color.White
                        SurfaceKt.Surface_T9BRK9s(
                            laterClickable, null, laterBackground, laterContentColor, 0.0f, 0.0f, null,
                            `ComposableSingletons$UpdateDialogKt`.laterButtonContent, composer, 12586368, 114
                        )
                    } else {
                        composer.startReplaceGroup(-86417223)
                    }
                    composer.endReplaceGroup()
                    val updateModifier = ModifierShapes.clipRounded(
                        with(rowScope) { companion.weight(1.2f) }.height(54.dp), 18
                    )
                    // The update click depends on three captured values, and a change in onUpdate,
                    // data or the Context instance recreates ClickActionLambda. The
                    // non-short-circuit or makes all three changed calls run, so the composer
                    // reads each of its slots in order.
                    val updateInputsChanged =
                        composer.changed(onUpdate) or composer.changed(data) or composer.changedInstance(context)
                    var updateClick = composer.rememberedValue()
                    if (updateInputsChanged || updateClick === composerCompanion.Empty) {
                        updateClick = ClickActionLambda(20, onUpdate, data, context)
                        composer.updateRememberedValue(updateClick)
                    }
                    val updateClickable = updateModifier.clickable(onClick = updateClick as NoArgFunction)
                    val updateContentColor = Color.White
                    // The update button uses the captured color as its background with white
                    // content, and its label comes from a shared composable singleton.
                    SurfaceKt.Surface_T9BRK9s(
                        updateClickable, null, color, updateContentColor, 0.0f, 0.0f, null,
                        `ComposableSingletons$UpdateDialogKt`.updateButtonContent, composer, 12586368, 114
                    )
                    // These three calls close, in order, the button row, the content column and
                    // the outer column.
                    composer.endNode()
                    composer.endNode()
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                // Both the executed and the skipped path return Unit, because the composable
                // content produces no value.
                return UnitValue.INSTANCE
            }
        }
    }

    /**
     * Dialog variant: it sets kind to 1 and captures the update data, the two actions and the
     * Context that the update click uses.
     */
    constructor(data: UpdateData, color: Long, onDismiss: NoArgFunction, onUpdate: NoArgFunction, context: Context) {
        kind = 1
        this.first = data
        this.color = color
        this.second = onDismiss
        this.third = onUpdate
        this.fourth = context
    }
}
