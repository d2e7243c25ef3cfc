/*
 * Renders several Compose bodies from one Function2 class. invoke(composer, changed) switches on
 * kind and runs one branch, which reads its inputs from the first, second and third fields set by
 * a constructor. Kinds 0 to 4 lay out a list item, a comment, a description, an original-text
 * block and a profile menu inside the ConstraintLayoutScope held in second, after writing Unit
 * into the MutableState held in first. Kind 5 forwards to LayoutHelpers.layout, and kind 6 and
 * every other kind provide composition locals around the content held in third. Each branch must
 * open and close groups and nodes in matching pairs, and must call rememberedValue and changed in
 * the same order on every pass, because the composer matches those calls to stored slots by
 * position.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package components

import amen.blessed.app.R

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidComposeView

import cards.ListItemData

import checks.Preconditions

import comments.CommentDeleted
import comments.CommentItem
import comments.CommentNormal

import commentui.CommentConstraints

import constraints.ConstraintLayoutScope
import constraints.constrainAs

import descriptions.DescriptionLoaded
import descriptions.DescriptionLoading
import descriptions.DescriptionState

import descriptionui.DescriptionConstraints
import descriptionui.DescriptionPlaceholder

import errors.ComposeErrors

import fonts.FontWeights
import fonts.TextAlign

import graphics.Shapes

import helpers.Helpers

import kotlin.jvm.internal.Lambda

import lambda.ComposableContent

import androidx.compose.foundation.layout.Arrangement
import layout.BoxLayout
import layout.ColumnLayout
import layout.RowLayout

import measure.LayoutHelpers
import androidx.compose.ui.layout.MeasurePolicy

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import modifier.ModifierCompanion
import modifier.ModifierMaterializer

import node.NodeSetters
import androidx.compose.ui.node.Owner

import original.OriginalLoaded
import original.OriginalLoading
import original.OriginalTextState

import originalui.OriginalConstraints
import references.MethodReference as OriginalMethodReference
import originalui.OriginalPlaceholder

import app.view.CompositionLocals
import androidx.compose.ui.platform.UriHandler

import profile.ProfileActions

import profileui.BetweenConstraintLambda
import profileui.MenuClickLambda
import profileui.ProfileConstraints

import references.MethodReference

import runtime.ComposeHelpers
import androidx.compose.runtime.Composer
import runtime.ComposerKt
import runtime.MutableState
import runtime.State
import runtime.compositeKeyHash
import runtime.currentCompositionLocalMap
import runtime.end
import runtime.getValue
import runtime.isSkipping
import runtime.setValue
import runtime.shouldExecute

import shapes.RoundedShapes

import shared.RefPairLambda

import states.SealedState

import strings.StringChecks

import style.TextStyle
import style.copy

import text.TextComposables

import app.dialog2.AppTheme
import theme.ThemeComponents

import util.UiUtils

/**
 * Several composable bodies in one class; [kind] selects which one [invoke] runs.
 */
class ComposableLambdas : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke: 0 list item, 1 comment, 2 description, 3 original text, 4
     * profile menu, 5 layout, 6 locals with a skip check. Any other value falls through to the
     * locals branch without a skip check. The field is final, so an instance renders the same
     * branch for its whole life.
     */
    @JvmField
    val kind: Int

    /**
     * first, second and third are untyped and are cast only inside invoke, so a constructor that
     * stores the wrong type for its kind fails with a ClassCastException when invoke runs. For
     * kinds 0 to 4 they hold the tracker state, the ConstraintLayoutScope and the data object. For
     * kind 5 they hold a Modifier, the content and a MeasurePolicy. For kind 6 and above they hold
     * the view or Owner, the UriHandler and the content.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(view: AndroidComposeView, uriHandler: UriHandler, content: Function2<*, *, *>) : super(2) {
        // Fixes kind at 6, so instances built here always take the branch that asks shouldExecute
        // before providing locals. super(2) records arity 2 to match invoke(composer, changed).
        kind = 6
        first = view
        second = uriHandler
        third = content
    }

    /**
     * p1 must be the Composer and p2 the changed mask as a Number, and every branch returns Unit.
     * Branches 0 to 4 share one shape: a skip check, the tracker write, a scope reset and an outer
     * replace group. They then create refs, emit children, and close what they opened in reverse
     * order.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val scope = second as ConstraintLayoutScope
                val item = third as ListItemData
                val unit = Unit
                // The body may skip only when the low two bits of changed equal 2 and the composer
                // reports skipping. For example, changed = 6 gives 6 and 3 = 2, so this pass can
                // skip, while changed = 1 gives 1 and always runs the body. Skipping jumps to the
                // group end, so none of the writes below happen on that pass.
                if ((changed and 3) == 2) {
                    val skippingComposer = composer
                    if (skippingComposer.isSkipping()) {
                        skippingComposer.skipToGroupEnd()
                        return unit
                    }
                }
                (first as MutableState<Any?>).setValue(unit)
                // Must come before every createRef call, so each pass creates its refs starting
                // from the same reset scope rather than continuing from the previous pass.
                scope.reset()
                val composerImpl = composer
                // Outer group of the list-item body. The last end(false) before the return closes
                // it.
                composerImpl.startReplaceGroup(686899312)
                val refs = scope
                // Six refs are created in a fixed order on every pass. extraRef is created even
                // when extra is blank and nothing is constrained to it, which keeps the creation
                // order the same whatever extra holds.
                val titleRef = refs.createRef()
                val tagRef = refs.createRef()
                val labelRef = refs.createRef()
                val descriptionRef = refs.createRef()
                val extraRef = refs.createRef()
                val iconRef = refs.createRef()
                val modifier = ModifierCompanion.INSTANCE
                // The label, description and extra modifiers are built with the same call and
                // arguments, null and 3.
                val titleAnimated = androidx.compose.animation.u2bc.ʻ(modifier, null, 3)
                // First remember slot of this body. On the first pass rememberedValue returns
                // ComposerKt.Empty and the shared title block is stored; later passes read the
                // stored object back. The block is a fixed object, so no changed call guards it.
                var titleConstraints = composerImpl.rememberedValue()
                val empty = ComposerKt.Empty
                if (titleConstraints === empty) {
                    titleConstraints = ConstraintLambdas.title
                    composerImpl.updateRememberedValue(titleConstraints)
                }
                val titleModifier = scope.constrainAs(titleAnimated, titleRef,
                        titleConstraints as Function1<*, *>)
                val title = item.title
                val titleFontSize = SealedState.sp(18)
                val titleLineHeight = SealedState.sp(20)
                val titleColor = AppTheme.colors(composerImpl).primary.value
                val typography = AppTheme.typography
                // Title text uses size 18 and line height 20 over typography.titleStyle, in the
                // primary color, with the title modifier that carries titleConstraints.
                TextComposables.text(title, titleModifier, titleColor, null, titleFontSize, 0L, null, null,
                        titleLineHeight, 0, false, 0, 0, null, typography.titleStyle as TextStyle, composerImpl,
                        24576, 48, 129000)
                // Kotlin's or on Booleans evaluates both sides, so both changed calls consume
                // their slots on every pass. With ||, the second call would be skipped whenever
                // titleRef changed, and every later slot would shift. The pair lambda is rebuilt
                // whenever titleRef or item differs from the previous pass, so it never holds an
                // old item.
                val tagChanged = composerImpl.changed(titleRef) or composerImpl.changed(item)
                var tagConstraints = composerImpl.rememberedValue()
                if (tagChanged || tagConstraints === empty) {
                    tagConstraints = RefPairLambda(21, titleRef, item)
                    composerImpl.updateRememberedValue(tagConstraints)
                }
                // The tag modifier carries tagConstraints and is clipped with
                // RoundedShapes.roundedCorner(27f). It is then passed with the primary color and
                // RectangleShape to u2bb_2.ʼ, and the result becomes the modifier of the box node
                // emitted below.
                val tagBox = androidx.compose.foundation.u2bb_2.ʼ(UiUtils.clip(scope.constrainAs(modifier,
                        tagRef, tagConstraints as Function1<*, *>), RoundedShapes.roundedCorner(27f)),
                        AppTheme.colors(composerImpl).primary.value, Shapes.RectangleShape)
                // This box node is emitted step by step. The measure policy, composition locals,
                // key hash and materialized modifier are all resolved before startReusableNode.
                // The node is created only while inserting; otherwise the existing node is reused.
                val boxPolicy = BoxLayout.boxMeasurePolicy(Alignment.TopStart, false)
                // The key hash is written to the node only when the node is new or the stored
                // value differs from it. A reused node at the same position whose stored value
                // still matches gets no new write.
                val keyHash = composerImpl.compositeKeyHash.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composerImpl, tagBox)
                val constructor = NodeSetters.Constructor
                composerImpl.startReusableNode()
                // inserting is true the first time this position is composed. createNode and
                // useNode are the two exclusive ways to bind the node, and exactly one must run
                // after startReusableNode.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                // The setters run on every pass in this order, after the node is bound and before
                // its children. The tag text below therefore composes inside a node that already
                // has its policy, locals, key hash and modifier.
                ComposeHelpers.set(NodeSetters.SetMeasurePolicy, boxPolicy, composerImpl)
                ComposeHelpers.set(NodeSetters.SetResolvedCompositionLocals, localMap, composerImpl)
                val setKeyHash = NodeSetters.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    Helpers.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeHelpers.set(NodeSetters.SetModifier, materialized, composerImpl)
                val tagModifier = androidx.compose.foundation.layout.u2bb_2.ˑ(androidx.compose.foundation.layout.u2bc.ʻ.ʻ(modifier,
                        Alignment.Center), 8f, 2f)
                val tag = item.tag
                val tagFontSize = SealedState.sp(12)
                val tagLineHeight = SealedState.sp(20)
                val tagColor = AppTheme.colors(composerImpl).onPrimary.value
                val tagStyle = typography.labelStyle as TextStyle
                // Unlike the title, the tag text passes TextAlign(3) and the values 2 and 1 where
                // the title passes 0. It uses the onPrimary color and typography.labelStyle at
                // size 12 with line height 20.
                TextComposables.text(tag, tagModifier, tagColor, null, tagFontSize, 0L, null, TextAlign(3),
                        tagLineHeight, 2, false, 1, 0, null, tagStyle, composerImpl, 24576, 25008, 107496)
                // Closes the tag box node opened by startReusableNode. The icon and every later
                // child are siblings of that box inside the scope, not its children.
                composerImpl.end(true)
                // Second fixed constraint block. Like the title block, it is stored once and read
                // back afterwards with no changed guard.
                var iconConstraints = composerImpl.rememberedValue()
                if (iconConstraints === empty) {
                    iconConstraints = ConstraintLambdas.icon
                    composerImpl.updateRememberedValue(iconConstraints)
                }
                // The icon modifier carries ConstraintLambdas.icon and passes 16f to u2be_2.ˋ. It
                // is drawn from R.drawable.ic_selector.
                ThemeComponents.drawableIcon(androidx.compose.foundation.layout.u2be_2.ˋ(scope.constrainAs(modifier,
                        iconRef, iconConstraints as Function1<*, *>), 16f), R.drawable.ic_selector, null, null,
                        composerImpl, 0, 28)
                val labelAnimated = androidx.compose.animation.u2bc.ʻ(modifier, null, 3)
                // The label block depends only on titleRef, so it is rebuilt only when changed
                // reports a different titleRef. The number given to RefConstraintLambda differs at
                // every call site in this class (0 to 5 and 11 to 14), so no two sites share a
                // remembered instance.
                val labelChanged = composerImpl.changed(titleRef)
                var labelConstraints = composerImpl.rememberedValue()
                if (labelChanged || labelConstraints === empty) {
                    labelConstraints = RefConstraintLambda(titleRef, 0)
                    composerImpl.updateRememberedValue(labelConstraints)
                }
                val labelModifier = scope.constrainAs(labelAnimated, labelRef,
                        labelConstraints as Function1<*, *>)
                val label = item.label
                val labelFontSize = SealedState.sp(12)
                val labelLineHeight = SealedState.sp(14)
                // Label text uses the secondaryText color and typography.bodyStyle, at size 12
                // with line height 14.
                TextComposables.text(label, labelModifier, AppTheme.colors(composerImpl).secondaryText.value, null,
                        labelFontSize, 0L, null, null, labelLineHeight, 0, false, 0, 0, null,
                        typography.bodyStyle as TextStyle, composerImpl, 24576, 48, 129000)
                val descriptionAnimated = androidx.compose.animation.u2bc.ʻ(modifier, null, 3)
                // The description hangs off labelRef rather than titleRef, so its block is rebuilt
                // only when labelRef changes. The extra text below also depends on labelRef.
                val descriptionChanged = composerImpl.changed(labelRef)
                var descriptionConstraints = composerImpl.rememberedValue()
                if (descriptionChanged || descriptionConstraints === empty) {
                    descriptionConstraints = RefConstraintLambda(labelRef, 1)
                    composerImpl.updateRememberedValue(descriptionConstraints)
                }
                val descriptionModifier = scope.constrainAs(descriptionAnimated, descriptionRef,
                        descriptionConstraints as Function1<*, *>)
                val description = item.description
                val descriptionFontSize = SealedState.sp(12)
                val descriptionLineHeight = SealedState.sp(14)
                val descriptionColor = AppTheme.colors(composerImpl).neutral.value
                val descriptionStyle = typography.bodyStyle as TextStyle
                val descriptionAlign = TextAlign(5)
                // The description is the only text in this body that passes FontWeights.emphasis
                // instead of null. It aligns with TextAlign(5) and uses the neutral color.
                TextComposables.text(description, descriptionModifier, descriptionColor, null, descriptionFontSize, 0L,
                        FontWeights.emphasis, descriptionAlign, descriptionLineHeight, 2, false, 1, 0, null,
                        descriptionStyle, composerImpl, 805330944, 25008, 106984)
                val extra = item.extra
                // A blank extra emits no text, but the else branch still opens a group under
                // another key. Both outcomes therefore leave exactly one replace group for the
                // first end(false) after the if to close. When extra switches between blank and
                // non-blank, that group is replaced as a whole.
                if (!StringChecks.isBlank(extra)) {
                    composerImpl.startReplaceGroup(690867931)
                    val extraAnimated = androidx.compose.animation.u2bc.ʻ(modifier, null, 3)
                    val extraChanged = composerImpl.changed(labelRef)
                    var extraConstraints = composerImpl.rememberedValue()
                    if (extraChanged || extraConstraints === empty) {
                        extraConstraints = RefConstraintLambda(labelRef, 2)
                        composerImpl.updateRememberedValue(extraConstraints)
                    }
                    val extraModifier = scope.constrainAs(extraAnimated, extraRef,
                            extraConstraints as Function1<*, *>)
                    val extraFontSize = SealedState.sp(12)
                    val extraLineHeight = SealedState.sp(14)
                    val extraColor = AppTheme.colors(composerImpl).secondaryText.value
                    val extraStyle = typography.titleStyle as TextStyle
                    // The extra text reuses labelRef-based constraints built with 2, the
                    // secondaryText color and typography.titleStyle, at size 12 with line height
                    // 14.
                    TextComposables.text(extra, extraModifier, extraColor, null, extraFontSize, 0L, null, TextAlign(5),
                            extraLineHeight, 2, false, 1, 0, null, extraStyle, composerImpl, 24576, 25008, 107496)
                } else {
                    composerImpl.startReplaceGroup(683147660)
                }
                // The first end(false) closes whichever branch group the if opened; the second
                // closes the outer group from the top of this body.
                composerImpl.end(false)
                composerImpl.end(false)
                return unit
            }
            1 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val scope = second as ConstraintLayoutScope
                // third is cast to CommentItem. Its status decides which of the two subtrees below
                // is composed.
                val comment = third as CommentItem
                val unit = Unit
                if ((changed and 3) == 2) {
                    val skippingComposer = composer
                    if (skippingComposer.isSkipping()) {
                        skippingComposer.skipToGroupEnd()
                        return unit
                    }
                }
                (first as MutableState<Any?>).setValue(unit)
                scope.reset()
                val composerImpl = composer
                composerImpl.startReplaceGroup(-2075401373)
                val refs = scope
                // Two refs, the background box and the content box, are created in that order on
                // every pass. The content is constrained against the background.
                val backgroundRef = refs.createRef()
                val contentRef = refs.createRef()
                var backgroundConstraints = composerImpl.rememberedValue()
                val empty = ComposerKt.Empty
                if (backgroundConstraints === empty) {
                    // CommentConstraints.INSTANCE is a single shared object, so storing it once on
                    // the first pass is enough.
                    backgroundConstraints = CommentConstraints.INSTANCE
                    composerImpl.updateRememberedValue(backgroundConstraints)
                }
                val backgroundBlock = backgroundConstraints as Function1<*, *>
                val modifier = ModifierCompanion.INSTANCE
                val backgroundModifier = scope.constrainAs(modifier, backgroundRef, backgroundBlock)
                val backgroundColor = AppTheme.colors(composerImpl).neutral.value
                val rectangle = Shapes.RectangleShape
                // The background is a childless box. Its modifier is built by passing the
                // constrained background modifier, the neutral color and RectangleShape to
                // u2bb_2.ʼ.
                BoxLayout.box(androidx.compose.foundation.u2bb_2.ʼ(backgroundModifier, backgroundColor, rectangle),
                        composerImpl, 0)
                // The content block is rebuilt only when backgroundRef changes. It ties contentRef
                // to backgroundRef through RefConstraintLambda with 3.
                val contentChanged = composerImpl.changed(backgroundRef)
                var contentConstraints = composerImpl.rememberedValue()
                if (contentChanged || contentConstraints === empty) {
                    contentConstraints = RefConstraintLambda(backgroundRef, 3)
                    composerImpl.updateRememberedValue(contentConstraints)
                }
                val contentModifier = scope.constrainAs(modifier, contentRef,
                        contentConstraints as Function1<*, *>)
                val topStart = Alignment.TopStart
                val boxPolicy = BoxLayout.boxMeasurePolicy(topStart, false)
                val keyHash = composerImpl.compositeKeyHash.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composerImpl, contentModifier)
                val constructor = NodeSetters.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                // The setters are held in locals because the nested column, row and deleted box
                // below reuse them, together with constructor and setKeyHash.
                val setMeasurePolicy = NodeSetters.SetMeasurePolicy
                ComposeHelpers.set(setMeasurePolicy, boxPolicy, composerImpl)
                val setLocals = NodeSetters.SetResolvedCompositionLocals
                ComposeHelpers.set(setLocals, localMap, composerImpl)
                val setKeyHash = NodeSetters.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    Helpers.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = NodeSetters.SetModifier
                ComposeHelpers.set(setModifier, materialized, composerImpl)
                val status = comment.status
                val content = comment.content
                // CommentNormal shows the avatar row and the comment text. CommentDeleted shows a
                // box with the deleted-comment string, and any other status throws through
                // noWhenBranch. Each shown case opens its own replace group with its own key, so a
                // status change swaps the whole subtree.
                if (status == CommentNormal.INSTANCE) {
                    composerImpl.startReplaceGroup(402351551)
                    // A column node holds a row (avatar, name, time) followed by the comment text.
                    // Nodes open column then row, and the two end(true) calls below close them row
                    // then column.
                    val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignment.Start,
                            composerImpl, 0)
                    val columnKeyHash = composerImpl.compositeKeyHash.hashCode()
                    val columnLocals = composerImpl.currentCompositionLocalMap()
                    val columnModifier = ModifierMaterializer.materialize(composerImpl, modifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeHelpers.set(setMeasurePolicy, columnPolicy, composerImpl)
                    ComposeHelpers.set(setLocals, columnLocals, composerImpl)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        Helpers.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    ComposeHelpers.set(setModifier, columnModifier, composerImpl)
                    val centerVertically = Alignment.CenterVertically
                    // The row places its children from the start and centers them with
                    // Alignment.CenterVertically.
                    val rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.Start, centerVertically, composerImpl, 48)
                    val rowKeyHash = composerImpl.compositeKeyHash.hashCode()
                    val rowLocals = composerImpl.currentCompositionLocalMap()
                    val rowModifier = ModifierMaterializer.materialize(composerImpl, modifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeHelpers.set(setMeasurePolicy, rowPolicy, composerImpl)
                    ComposeHelpers.set(setLocals, rowLocals, composerImpl)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        Helpers.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    ComposeHelpers.set(setModifier, rowModifier, composerImpl)
                    // The avatar is drawn from comment.avatarUrl into a modifier clipped with
                    // CircleShape. R.drawable.pic_about_logo is passed as the drawable argument.
                    ThemeComponents.remoteImage(UiUtils.clip(androidx.compose.foundation.layout.u2be_2.ˋ(modifier, 24f),
                            RoundedShapes.CircleShape), comment.avatarUrl, null, null, 0L, 0, R.drawable.pic_about_logo,
                            composerImpl, 0, 60)
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // LayoutWeightElement(1.0f, false) gives the name weight 1 in the row, so it
                    // is allotted the width left after the avatar and the time. Because fill is
                    // false, it may measure narrower than that share.
                    val nameModifier = androidx.compose.foundation.layout.u2bb_2.ٴ(LayoutWeightElement(1.0f, false),
                            8f, 0.0f, 12f, 0.0f, 10)
                    val userName = comment.userName
                    val nameFontSize = SealedState.sp(14)
                    val nameColor = AppTheme.colors(composerImpl).secondaryText.value
                    val typography = AppTheme.typography
                    val nameStyle = typography.titleStyle as TextStyle
                    TextComposables.text(userName, nameModifier, nameColor, null, nameFontSize, 0L, null, TextAlign(5),
                            0L, 2, false, 1, 0, null, nameStyle, composerImpl, 24576, 24960, 109544)
                    val time = comment.time
                    val timeFontSize = SealedState.sp(14)
                    // The time text uses the bare modifier and the bodyText color at size 14, with
                    // no weight, so it keeps its measured width next to the weighted name.
                    TextComposables.text(time, modifier, AppTheme.colors(composerImpl).bodyText.value, null,
                            timeFontSize, 0L, null, null, 0L, 0, false, 0, 0, null,
                            typography.bodyStyle as TextStyle, composerImpl, 24624, 0, 131048)
                    // Closes the row. The comment text that follows becomes the column's second
                    // child.
                    composerImpl.end(true)
                    val replyToName = comment.replyToName
                    // The reply prefix is added only when replyToName is non-null and not blank.
                    // For replyToName "x1" and content "hi" the text becomes "@x1 hi"; for a null
                    // or blank name it is content unchanged.
                    val displayText = if (replyToName != null && !StringChecks.isBlank(replyToName))
                        Helpers.concat("@", replyToName, " ", content) else content
                    val textModifier = androidx.compose.foundation.layout.u2bb_2.ٴ(modifier, 32f, 0.0f, 0.0f,
                            0.0f, 14)
                    val textFontSize = SealedState.sp(16)
                    val textLineHeight = SealedState.sp(22)
                    // Comment text is size 16 with line height 22 in the bodyText color, with a
                    // modifier that passes 32f to u2bb_2.ٴ.
                    TextComposables.text(displayText, textModifier, AppTheme.colors(composerImpl).bodyText.value,
                            null, textFontSize, 0L, null, null, textLineHeight, 0, false, 0, 0, null,
                            typography.bodyStyle as TextStyle, composerImpl, 24624, 48, 129000)
                    // Closes the column node, then the CommentNormal replace group.
                    composerImpl.end(true)
                    composerImpl.end(false)
                } else {
                    // Reached only when status is not CommentNormal. Any value other than
                    // CommentDeleted throws, so every status type needs its own branch here.
                    if (status != CommentDeleted.INSTANCE) {
                        throw ComposeErrors.noWhenBranch(composerImpl, 844261816, false)
                    }
                    composerImpl.startReplaceGroup(404788585)
                    // The deleted box's modifier passes 1.0f to u2be_2.ʾ and clips with
                    // roundedCorner(4f) before taking the placeholder color. It holds the
                    // localized this_comment_has_been_deleted string in the neutral color.
                    val deletedBox = androidx.compose.foundation.u2bb_2.ʼ(UiUtils.clip(androidx.compose.foundation.layout.u2be_2.ʾ(modifier,
                            1.0f), RoundedShapes.roundedCorner(4f)), AppTheme.colors(composerImpl).placeholder.value,
                            rectangle)
                    val deletedPolicy = BoxLayout.boxMeasurePolicy(topStart, false)
                    val deletedKeyHash = composerImpl.compositeKeyHash.hashCode()
                    val deletedLocals = composerImpl.currentCompositionLocalMap()
                    val deletedModifier = ModifierMaterializer.materialize(composerImpl, deletedBox)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeHelpers.set(setMeasurePolicy, deletedPolicy, composerImpl)
                    ComposeHelpers.set(setLocals, deletedLocals, composerImpl)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != deletedKeyHash) {
                        Helpers.setCompositeKeyHash(deletedKeyHash, composerImpl, deletedKeyHash, setKeyHash)
                    }
                    ComposeHelpers.set(setModifier, deletedModifier, composerImpl)
                    val deletedTextModifier = androidx.compose.foundation.layout.u2bb_2.ˏ(modifier, 8f)
                    val deletedText = UiUtils.stringResource(composerImpl, R.string.this_comment_has_been_deleted)
                    val deletedFontSize = SealedState.sp(14)
                    val deletedLineHeight = SealedState.sp(20)
                    TextComposables.text(deletedText, deletedTextModifier, AppTheme.colors(composerImpl).neutral.value,
                            null, deletedFontSize, 0L, null, null, deletedLineHeight, 0, false, 0, 0, null,
                            AppTheme.typography.bodyStyle as TextStyle, composerImpl, 24624, 48, 129000)
                    // Closes the deleted box node, then the CommentDeleted replace group.
                    composerImpl.end(true)
                    composerImpl.end(false)
                }
                // Closes the content box node, then the outer group opened at the top of the
                // comment body.
                composerImpl.end(true)
                composerImpl.end(false)
                return unit
            }
            2 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // third is cast to DescriptionState. Its status chooses loaded text or a
                // placeholder, and its expanded state drives the toggle.
                val description = third as DescriptionState
                val scope = second as ConstraintLayoutScope
                val unit = Unit
                if ((changed and 3) == 2) {
                    val skippingComposer = composer
                    if (skippingComposer.isSkipping()) {
                        skippingComposer.skipToGroupEnd()
                        return unit
                    }
                }
                (first as MutableState<Any?>).setValue(unit)
                scope.reset()
                val composerImpl = composer
                composerImpl.startReplaceGroup(1273876588)
                val refs = scope
                val backgroundRef = refs.createRef()
                val contentRef = refs.createRef()
                val circle = RoundedShapes.CircleShape
                val modifier = ModifierCompanion.INSTANCE
                // The background modifier is clipped with CircleShape before the constraint block
                // is applied.
                val clipped = UiUtils.clip(modifier, circle)
                var backgroundConstraints = composerImpl.rememberedValue()
                val empty = ComposerKt.Empty
                if (backgroundConstraints === empty) {
                    backgroundConstraints = DescriptionConstraints.INSTANCE
                    composerImpl.updateRememberedValue(backgroundConstraints)
                }
                BoxLayout.box(androidx.compose.foundation.u2bb_2.ʼ(scope.constrainAs(clipped, backgroundRef,
                        backgroundConstraints as Function1<*, *>), AppTheme.colors(composerImpl).neutral.value,
                        Shapes.RectangleShape), composerImpl, 0)
                val contentChanged = composerImpl.changed(backgroundRef)
                var contentConstraints = composerImpl.rememberedValue()
                if (contentChanged || contentConstraints === empty) {
                    // The content box is tied to backgroundRef through RefConstraintLambda with 4,
                    // rebuilt only when backgroundRef changes.
                    contentConstraints = RefConstraintLambda(backgroundRef, 4)
                    composerImpl.updateRememberedValue(contentConstraints)
                }
                val contentModifier = scope.constrainAs(modifier, contentRef,
                        contentConstraints as Function1<*, *>)
                val boxPolicy = BoxLayout.boxMeasurePolicy(Alignment.TopStart, false)
                val keyHash = composerImpl.compositeKeyHash.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composerImpl, contentModifier)
                val constructor = NodeSetters.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                ComposeHelpers.set(NodeSetters.SetMeasurePolicy, boxPolicy, composerImpl)
                ComposeHelpers.set(NodeSetters.SetResolvedCompositionLocals, localMap, composerImpl)
                val setKeyHash = NodeSetters.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    Helpers.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeHelpers.set(NodeSetters.SetModifier, materialized, composerImpl)
                val status = description.status
                // Loaded shows expandable text, Loading shows DescriptionPlaceholder.loading, and
                // anything else throws. Each shown case has its own replace group and key.
                if (status == DescriptionLoaded.INSTANCE) {
                    composerImpl.startReplaceGroup(869803900)
                    val text = description.text
                    val typography = AppTheme.typography
                    val bodyStyle = typography.bodyStyle as TextStyle
                    val fontSize = SealedState.sp(16)
                    val lineHeight = SealedState.sp(22)
                    // Both styles derive from typography.bodyStyle with size 16 and line height
                    // 22. The text uses the bodyText color and the toggle uses the accent color;
                    // nothing else differs.
                    val textStyle = TextStyle.copy(bodyStyle, AppTheme.colors(composerImpl).bodyText.value, fontSize,
                            null, null, 0L, null, 0, lineHeight, null, null, 0, 16646140)
                    val toggleBaseStyle = typography.bodyStyle as TextStyle
                    val toggleFontSize = SealedState.sp(16)
                    val toggleLineHeight = SealedState.sp(22)
                    val toggleStyle = TextStyle.copy(toggleBaseStyle, AppTheme.colors(composerImpl).accent.value,
                            toggleFontSize, null, null, 0L, null, 0, toggleLineHeight, null, null, 0, 16646140)
                    // Reading the expanded state during composition lets a later change to it
                    // rerun this body. The cast to Boolean fails if the state holds any other
                    // type.
                    val expanded = (description.expanded as State<*>).getValue() as Boolean
                    val descriptionChanged = composerImpl.changed(description)
                    var onExpandChanged = composerImpl.rememberedValue()
                    // The callback is a bound reference to onExpandChanged on the DescriptionState
                    // in third. It is rebuilt when changed reports a different description, so it
                    // always targets the instance being shown.
                    if (descriptionChanged || onExpandChanged === empty) {
                        onExpandChanged = MethodReference(1, third as DescriptionState, DescriptionState::class.java,
                                "onExpandChanged", "onExpandChanged(Z)V", 0, 23)
                        composerImpl.updateRememberedValue(onExpandChanged)
                    }
                    // This body never writes expanded itself. It only reads the state and hands
                    // both the flag and the onExpandChanged reference to expandableText, with a
                    // null first argument.
                    ThemeComponents.expandableText(null, text, 0, null, null, 0L, textStyle, toggleStyle, expanded,
                            onExpandChanged as Function1<*, *>, composerImpl, 0, 61)
                    composerImpl.end(false)
                } else {
                    if (status != DescriptionLoading.INSTANCE) {
                        throw ComposeErrors.noWhenBranch(composerImpl, -249039183, false)
                    }
                    composerImpl.startReplaceGroup(870862705)
                    // The loading placeholder takes no data, so the group keyed here holds only
                    // that call.
                    DescriptionPlaceholder.loading(composerImpl, 0)
                    composerImpl.end(false)
                }
                // Closes the content box node, then the outer description group.
                composerImpl.end(true)
                composerImpl.end(false)
                return unit
            }
            3 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // third is cast to OriginalTextState. This branch mirrors the description branch
                // with its own constraint objects, keys and callback.
                val original = third as OriginalTextState
                val scope = second as ConstraintLayoutScope
                val unit = Unit
                if ((changed and 3) == 2) {
                    val skippingComposer = composer
                    if (skippingComposer.isSkipping()) {
                        skippingComposer.skipToGroupEnd()
                        return unit
                    }
                }
                (first as MutableState<Any?>).setValue(unit)
                scope.reset()
                val composerImpl = composer
                composerImpl.startReplaceGroup(1166564023)
                val refs = scope
                val backgroundRef = refs.createRef()
                val contentRef = refs.createRef()
                val circle = RoundedShapes.CircleShape
                val modifier = ModifierCompanion.INSTANCE
                val clipped = UiUtils.clip(modifier, circle)
                var backgroundConstraints = composerImpl.rememberedValue()
                val empty = ComposerKt.Empty
                if (backgroundConstraints === empty) {
                    backgroundConstraints = OriginalConstraints.INSTANCE
                    composerImpl.updateRememberedValue(backgroundConstraints)
                }
                BoxLayout.box(androidx.compose.foundation.u2bb_2.ʼ(scope.constrainAs(clipped, backgroundRef,
                        backgroundConstraints as Function1<*, *>), AppTheme.colors(composerImpl).neutral.value,
                        Shapes.RectangleShape), composerImpl, 0)
                val contentChanged = composerImpl.changed(backgroundRef)
                var contentConstraints = composerImpl.rememberedValue()
                if (contentChanged || contentConstraints === empty) {
                    // The content box is tied to backgroundRef through RefConstraintLambda with 5.
                    contentConstraints = RefConstraintLambda(backgroundRef, 5)
                    composerImpl.updateRememberedValue(contentConstraints)
                }
                val contentModifier = scope.constrainAs(modifier, contentRef,
                        contentConstraints as Function1<*, *>)
                val boxPolicy = BoxLayout.boxMeasurePolicy(Alignment.TopStart, false)
                val keyHash = composerImpl.compositeKeyHash.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composerImpl, contentModifier)
                val constructor = NodeSetters.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                ComposeHelpers.set(NodeSetters.SetMeasurePolicy, boxPolicy, composerImpl)
                ComposeHelpers.set(NodeSetters.SetResolvedCompositionLocals, localMap, composerImpl)
                val setKeyHash = NodeSetters.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    Helpers.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeHelpers.set(NodeSetters.SetModifier, materialized, composerImpl)
                val status = original.status
                if (status == OriginalLoaded.INSTANCE) {
                    composerImpl.startReplaceGroup(2086212296)
                    // Unlike the description branch, a modifier built by passing 1.0f to u2be_2.ʾ
                    // is sent as the first argument of expandableText.
                    val fullWidth = androidx.compose.foundation.layout.u2be_2.ʾ(modifier, 1.0f)
                    val text = original.text
                    val typography = AppTheme.typography
                    val bodyStyle = typography.bodyStyle as TextStyle
                    val fontSize = SealedState.sp(16)
                    val lineHeight = SealedState.sp(22)
                    val textStyle = TextStyle.copy(bodyStyle, AppTheme.colors(composerImpl).bodyText.value, fontSize,
                            null, null, 0L, null, 0, lineHeight, null, null, 0, 16646140)
                    val toggleBaseStyle = typography.bodyStyle as TextStyle
                    val toggleFontSize = SealedState.sp(16)
                    val toggleLineHeight = SealedState.sp(22)
                    val toggleStyle = TextStyle.copy(toggleBaseStyle, AppTheme.colors(composerImpl).accent.value,
                            toggleFontSize, null, null, 0L, null, 0, toggleLineHeight, null, null, 0, 16646140)
                    // As in the description branch, reading the state here makes a change to
                    // expanded rerun this body. The value must be a Boolean.
                    val expanded = (original.expanded as State<*>).getValue() as Boolean
                    val originalChanged = composerImpl.changed(original)
                    var onExpandChanged = composerImpl.rememberedValue()
                    if (originalChanged || onExpandChanged === empty) {
                        // OriginalMethodReference is the same references.MethodReference class
                        // imported under a second name. Here it is bound to
                        // onOriginalExpandChanged on the OriginalTextState in third and rebuilt
                        // when that object changes.
                        onExpandChanged = OriginalMethodReference(1, third as OriginalTextState,
                                OriginalTextState::class.java, "onOriginalExpandChanged",
                                "onOriginalExpandChanged(Z)V", 0, 1)
                        composerImpl.updateRememberedValue(onExpandChanged)
                    }
                    ThemeComponents.expandableText(fullWidth, text, 0, null, null, 0L, textStyle, toggleStyle,
                            expanded, onExpandChanged as Function1<*, *>, composerImpl, 6, 60)
                    composerImpl.end(false)
                } else {
                    if (status != OriginalLoading.INSTANCE) {
                        throw ComposeErrors.noWhenBranch(composerImpl, -763989716, false)
                    }
                    composerImpl.startReplaceGroup(2087410477)
                    // Placeholder shown while status is OriginalLoading. Any status other than
                    // OriginalLoaded or OriginalLoading throws just above.
                    OriginalPlaceholder.loading(composerImpl, 0)
                    composerImpl.end(false)
                }
                // Closes the content box node, then the outer original-text group.
                composerImpl.end(true)
                composerImpl.end(false)
                return unit
            }
            4 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val scope = second as ConstraintLayoutScope
                val actions = third as ProfileActions
                val unit = Unit
                if ((changed and 3) == 2) {
                    val skippingComposer = composer
                    if (skippingComposer.isSkipping()) {
                        skippingComposer.skipToGroupEnd()
                        return unit
                    }
                }
                (first as MutableState<Any?>).setValue(unit)
                scope.reset()
                val composerImpl = composer
                composerImpl.startReplaceGroup(-1087370808)
                // Seven refs are created in a fixed order: four menu entries with a divider
                // between each neighbouring pair. Later constraint blocks point only at refs made
                // earlier in this pass.
                val balanceRef = scope.createRef()
                val firstDividerRef = scope.createRef()
                val feedbackRef = scope.createRef()
                val secondDividerRef = scope.createRef()
                val faqRef = scope.createRef()
                val thirdDividerRef = scope.createRef()
                val settingsRef = scope.createRef()
                var balanceConstraints = composerImpl.rememberedValue()
                val empty = ComposerKt.Empty
                if (balanceConstraints === empty) {
                    // Balance is the only entry with a fixed constraint block; every divider and
                    // later entry is placed relative to a ref before it.
                    balanceConstraints = ProfileConstraints.INSTANCE
                    composerImpl.updateRememberedValue(balanceConstraints)
                }
                val balanceBlock = balanceConstraints as Function1<*, *>
                val modifier = ModifierCompanion.INSTANCE
                val balanceModifier = scope.constrainAs(modifier, balanceRef, balanceBlock)
                val balanceTitle = UiUtils.stringResource(composerImpl, R.string.my_balance)
                // Each click lambda depends on actions alone and is rebuilt when actions changes.
                // MenuClickLambda uses 1 for balance, 2 for feedback, 3 for FAQ and 0 for
                // settings, so moving an entry must keep its number with it.
                val balanceChanged = composerImpl.changed(actions)
                var onBalanceClick = composerImpl.rememberedValue()
                if (balanceChanged || onBalanceClick === empty) {
                    onBalanceClick = MenuClickLambda(actions, 1)
                    composerImpl.updateRememberedValue(onBalanceClick)
                }
                // Each entry passes icon, 0, click lambda, title, composer and constrained
                // modifier to u2cb_2.י. The other three entries use the same call with their own
                // values.
                com.facebook.appevents.u2cb_2.י(R.drawable.ic_balance, 0, onBalanceClick as Function0<*>, balanceTitle,
                        composerImpl, balanceModifier)
                // The same 12f, with 0.0f and 2, is passed to u2bb_2.י for all three dividers.
                val horizontalPadding = 12f
                val firstDividerPadding = androidx.compose.foundation.layout.u2bb_2.י(modifier, horizontalPadding,
                        0.0f, 2)
                val firstDividerChanged = composerImpl.changed(balanceRef)
                var firstDividerConstraints = composerImpl.rememberedValue()
                if (firstDividerChanged || firstDividerConstraints === empty) {
                    // Each divider follows the ref before it: the first after balance (11), the
                    // second after feedback (13), the third after FAQ (14).
                    firstDividerConstraints = RefConstraintLambda(balanceRef, 11)
                    composerImpl.updateRememberedValue(firstDividerConstraints)
                }
                ThemeComponents.divider(0.0f, 0, 6, 0L, composerImpl, scope.constrainAs(firstDividerPadding,
                        firstDividerRef, firstDividerConstraints as Function1<*, *>))
                val feedbackChanged = composerImpl.changed(firstDividerRef)
                var feedbackConstraints = composerImpl.rememberedValue()
                if (feedbackChanged || feedbackConstraints === empty) {
                    // Feedback is placed only against firstDividerRef, with RefConstraintLambda
                    // 12.
                    feedbackConstraints = RefConstraintLambda(firstDividerRef, 12)
                    composerImpl.updateRememberedValue(feedbackConstraints)
                }
                val feedbackModifier = scope.constrainAs(modifier, feedbackRef,
                        feedbackConstraints as Function1<*, *>)
                val feedbackTitle = UiUtils.stringResource(composerImpl, R.string.feedback_en)
                val feedbackActionsChanged = composerImpl.changed(actions)
                var onFeedbackClick = composerImpl.rememberedValue()
                if (feedbackActionsChanged || onFeedbackClick === empty) {
                    onFeedbackClick = MenuClickLambda(actions, 2)
                    composerImpl.updateRememberedValue(onFeedbackClick)
                }
                com.facebook.appevents.u2cb_2.י(R.drawable.ic_feedback_nor, 0, onFeedbackClick as Function0<*>,
                        feedbackTitle, composerImpl, feedbackModifier)
                val secondDividerPadding = androidx.compose.foundation.layout.u2bb_2.י(modifier, horizontalPadding,
                        0.0f, 2)
                val secondDividerChanged = composerImpl.changed(feedbackRef)
                var secondDividerConstraints = composerImpl.rememberedValue()
                if (secondDividerChanged || secondDividerConstraints === empty) {
                    secondDividerConstraints = RefConstraintLambda(feedbackRef, 13)
                    composerImpl.updateRememberedValue(secondDividerConstraints)
                }
                ThemeComponents.divider(0.0f, 0, 6, 0L, composerImpl, scope.constrainAs(secondDividerPadding,
                        secondDividerRef, secondDividerConstraints as Function1<*, *>))
                // FAQ depends on secondDividerRef and feedbackRef. Both changed calls run through
                // the non-short-circuit or, and either change rebuilds BetweenConstraintLambda
                // with 1. Settings below does the same with thirdDividerRef, faqRef and 0.
                val faqChanged = composerImpl.changed(secondDividerRef) or composerImpl.changed(feedbackRef)
                var faqConstraints = composerImpl.rememberedValue()
                if (faqChanged || faqConstraints === empty) {
                    faqConstraints = BetweenConstraintLambda(secondDividerRef, feedbackRef, 1)
                    composerImpl.updateRememberedValue(faqConstraints)
                }
                val faqModifier = scope.constrainAs(modifier, faqRef, faqConstraints as Function1<*, *>)
                val faqTitle = UiUtils.stringResource(composerImpl, R.string.faqs)
                val faqActionsChanged = composerImpl.changed(actions)
                var onFaqClick = composerImpl.rememberedValue()
                if (faqActionsChanged || onFaqClick === empty) {
                    onFaqClick = MenuClickLambda(actions, 3)
                    composerImpl.updateRememberedValue(onFaqClick)
                }
                com.facebook.appevents.u2cb_2.י(R.drawable.ic_about_question, 0, onFaqClick as Function0<*>, faqTitle,
                        composerImpl, faqModifier)
                val thirdDividerPadding = androidx.compose.foundation.layout.u2bb_2.י(modifier, horizontalPadding,
                        0.0f, 2)
                val thirdDividerChanged = composerImpl.changed(faqRef)
                var thirdDividerConstraints = composerImpl.rememberedValue()
                if (thirdDividerChanged || thirdDividerConstraints === empty) {
                    thirdDividerConstraints = RefConstraintLambda(faqRef, 14)
                    composerImpl.updateRememberedValue(thirdDividerConstraints)
                }
                ThemeComponents.divider(0.0f, 0, 6, 0L, composerImpl, scope.constrainAs(thirdDividerPadding,
                        thirdDividerRef, thirdDividerConstraints as Function1<*, *>))
                val settingsChanged = composerImpl.changed(thirdDividerRef) or composerImpl.changed(faqRef)
                var settingsConstraints = composerImpl.rememberedValue()
                if (settingsChanged || settingsConstraints === empty) {
                    settingsConstraints = BetweenConstraintLambda(thirdDividerRef, faqRef, 0)
                    composerImpl.updateRememberedValue(settingsConstraints)
                }
                val settingsModifier = scope.constrainAs(modifier, settingsRef,
                        settingsConstraints as Function1<*, *>)
                val settingsTitle = UiUtils.stringResource(composerImpl, R.string.settings_en)
                val settingsActionsChanged = composerImpl.changed(actions)
                var onSettingsClick = composerImpl.rememberedValue()
                if (settingsActionsChanged || onSettingsClick === empty) {
                    onSettingsClick = MenuClickLambda(actions, 0)
                    composerImpl.updateRememberedValue(onSettingsClick)
                }
                com.facebook.appevents.u2cb_2.י(R.drawable.ic_more_settings, 0, onSettingsClick as Function0<*>,
                        settingsTitle, composerImpl, settingsModifier)
                // This branch opens a single group and no node of its own, so one end(false)
                // balances it.
                composerImpl.end(false)
                return unit
            }
            5 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Passes first as the Modifier, second as the content and third as the
                // MeasurePolicy. The mask passed on is updateChangedFlags(49), not p2.
                LayoutHelpers.layout(first as Modifier, second as ComposableContent, third as MeasurePolicy, composer,
                        ComposeHelpers.updateChangedFlags(49))
                return Unit
            }
            6 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // parametersChanged is false only when the low two bits are 2, and flag is the
                // lowest bit. For changed = 2, parametersChanged is false and flag is 0; for
                // changed = 3, parametersChanged is true and flag is 1.
                val parametersChanged = (changed and 3) != 2
                val flag = changed and 1
                val composerImpl = composer
                // When shouldExecute returns false, the whole group is skipped and no locals are
                // provided on this pass.
                if (composerImpl.shouldExecute(flag, parametersChanged)) {
                    // first is cast to AndroidComposeView here, so any instance given kind 6 must
                    // store one in first.
                    CompositionLocals.provideCommonCompositionLocals(first as AndroidComposeView, second as UriHandler,
                            third as Function2<*, *, *>, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Every kind outside 0 to 6 lands here. There is no skip check, first is cast to
                // Owner, and the mask passed on comes from updateChangedFlags(1) rather than p2.
                CompositionLocals.provideCommonCompositionLocals(first as Owner, second as UriHandler,
                        third as Function2<*, *, *>, composer, ComposeHelpers.updateChangedFlags(1))
                return Unit
            }
        }
    }

    constructor(first: Any?, extra: Int, second: Any?, third: Any?, kind: Int) : super(2) {
        // kind is stored as given with no range check, and a value outside 0 to 6 reaches the else
        // branch of invoke. The caller must match the three objects to what that branch casts.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(
        contentTracker: MutableState<Any?>,
        scope: ConstraintLayoutScope,
        onHelpersChanged: Function0<*>,
        content: Any?,
        kind: Int
    ) : super(2) {
        // Fills the fields in the layout that kinds 0 to 4 cast: tracker in first, scope in
        // second, content in third. content must be a ListItemData, CommentItem, DescriptionState,
        // OriginalTextState or ProfileActions for kinds 0 to 4 respectively.
        this.kind = kind
        first = contentTracker
        second = scope
        third = content
    }
}
