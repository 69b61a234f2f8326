/*
 * Dispatches one callback over many view-binding updates. The integer kind picks a branch, and the
 * untyped itemRef and arg1 to arg4 captured at construction are cast to the types that branch
 * expects, while invoke's argument carries the new value where a branch uses one. Branches cover
 * image results, input backgrounds, option selection, text size and gradients, pager layout,
 * alignment, dividers, grid gravity, tab titles and a variable write through applyValue. Every
 * cast is unchecked, so the captured arguments must match the kind or invoke throws at call time.
 * Kinds without their own branch, such as 4, fall through to the tab title style.
 */
package app.bind

import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.util.SparseArray
import android.view.View

import androidx.appcompat.app.i0_2
import androidx.appcompat.widget.l3_2
import androidx.viewpager2.widget.ViewPager2

import animation.parser.DivViewBinder

import app.work.ComponentHolder

import core.BindingContext
import core.Div2View

import decoration.PageItemDecoration

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R

import expressions.Expression
import expressions.ExpressionResolver

import extensions.isRtl

import app.div.util.DivMultiHelper

import images.BitmapImage
import images.DrawableImage
import images.ImageRepresentation

import kotlin.jvm.internal.Ref

import models.Background
import models.EdgeInsets
import models.HorizontalAlignment
import models.ImageBlendMode
import models.ImageModel
import models.NeighbourPageSizeMode
import models.PageSizeMode
import models.PagerModel
import models.PagerOrientation
import models.RadialGradient
import models.SeparatorSettings
import models.SizeUnit
import models.TabsModel
import models.TextModel
import models.VerticalAlignment

import options.Option

import pager.PagerPageTransformer

import tabs.TabsBinder

import app.textlayout.TextStyleHelper

import utils.CheckingUtils

import variables.Variable

import views.GridLayoutView
import views.InputView
import views.LinearContainerView
import views.LoadableImageView
import views.PagerView
import views.TabsLayout
import views.TextLabelView

// One callback class for several bindings; [kind] selects the binding and how the captured arguments are read.
@Suppress("UNCHECKED_CAST")
internal class BindingAction(private val kind: Int, val itemRef: Any?, val arg1: Any?, val arg2: Any?, val arg3: Any?, val arg4: Any?) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
      when(kind){

            // Image result branch: does nothing once isImageLoaded returns true, so a result
            // arriving later cannot replace what the view already shows.
            6 -> {
                val bitmap = p1 as ImageRepresentation
                    val divImageView = itemRef as LoadableImageView

                    if (!divImageView.isImageLoaded()) {
                        if (bitmap is BitmapImage) {
                            // A bitmap is shown unfiltered first, then handed to
                            // applyBitmapWithFilters with the model's filter list. Tint colour and
                            // blend mode are evaluated with arg4 as the resolver, and a missing
                            // tintColor expression passes null.
                            divImageView.setCurrentBitmapWithoutFilters(bitmap.bitmap)
                            (arg1 as ComponentHolder).applyBitmapWithFilters(divImageView, arg2 as BindingContext, (arg3 as ImageModel).filters)
                            divImageView.setTag(R.id.image_loaded_flag, false)
                            arg1.applyColorFilter(
                                divImageView,
                                arg3.tintColor?.evaluate(arg4 as ExpressionResolver) as Int?,
                                arg3.tintMode.evaluate(arg4) as ImageBlendMode
                            )
                        } else if (bitmap is DrawableImage) {
                            // A drawable gets no filters or tint, only the flag reset and the
                            // image itself.
                            divImageView.setTag(R.id.image_loaded_flag, false)
                            divImageView.setImageDrawable(bitmap.drawable)
                        }
                    }

            }


            7 -> (itemRef as DivViewBinder).applyBackground(arg1 as InputView, arg2 as BindingContext, arg3 as Background, arg4 as Background)

            9 ->{

                // invoke receives the chosen index here. An index outside the options list makes
                // the list lookup throw IndexOutOfBoundsException, and the input's current text is
                // passed along with the option.
                val index = (p1 as Number).toInt()
                val binder = itemRef as DivViewBinder
                val option = (arg1 as List<*>)[index] as Option
                val b = arg2 as InputView

                DivViewBinder.onOptionSelected(binder, option, b.text.toString(), b, arg3 as Div2View, arg4 as ExpressionResolver)

            }



            10 ->{

                val textView = itemRef as TextLabelView
                val b = arg1 as TextModel
                val resolver = arg2 as ExpressionResolver

                // Font size is applied on every call. Gradient or shadow styling runs only when
                // the model has at least one of them, so a model with only textShadow still goes
                // through applyTextStyle.
                CheckingUtils.applyFontSize(textView, b.fontSize?.evaluate(resolver) as Long?, b.fontSizeUnit.evaluate(resolver) as SizeUnit)
                if (b.textGradient != null || b.textShadow != null) {
                    (arg3 as TextStyleHelper).applyTextStyle(
                        textView,
                        arg4 as BindingContext,
                        b,
                    )
                }


            }

            11 ->
            {

                // invoke receives the gradient colours as a list of ints. Radius and both centre
                // coordinates are evaluated against the resolver and display metrics on each call,
                // so changed expressions take effect on the next call.
                val list = p1 as List<Int>
                val b = itemRef as TextStyleHelper
                val ex = arg1 as TextLabelView
                val job = arg2 as RadialGradient

                b.applyGradientStops(ex, b.toCornerShape(

                    job.radius,  arg3 as DisplayMetrics, arg4 as ExpressionResolver),

                    b.toPercentOrPixel(job.centerX,  arg3, arg4),
                    b.toPercentOrPixel(job.centerY, arg3, arg4),
                    list,

                )

            }

            12->{
                val number = itemRef as PagerModel
                val resolver = arg1 as ExpressionResolver
                // Orientation is evaluated from the model on each call. It sets the ViewPager2
                // orientation and decides whether width or height feeds the decoration.
                val isHorizontal = number.orientation.evaluate(resolver) == PagerOrientation.HORIZONTAL
                val b = (arg2 as PagerView)
                val orientation = if (isHorizontal) ViewPager2.ORIENTATION_HORIZONTAL else ViewPager2.ORIENTATION_VERTICAL
                b.setOrientation(orientation)
                val displayMetrics = b.resources.displayMetrics
                val viewPager = b.viewPager
                val layoutMode = number.layoutMode
                val displayMetrics2 = b.resources.displayMetrics
                val isRtl = b.isRtl()
                val v4 = number.paddings
                // Leading offset: a horizontal RTL pager uses the end padding and a horizontal LTR
                // pager uses start. When that value is null or the pager is vertical, left is used
                // instead, so horizontal LTR with start 16 and left 8 uses 16. With no paddings
                // object the offset is 0.
                val nextItemVisibleOffset: Float = if (v4 == null) {
                    0.0f
                } else {
                    val end = v4.end
                    val start = v4.start
                    if (isHorizontal && isRtl && end != null) {
                        CheckingUtils.toPxF(end.evaluate(resolver) as Long?, displayMetrics2)
                    } else if (isHorizontal && !isRtl && start != null) {
                        CheckingUtils.toPxF(start.evaluate(resolver) as Long?, displayMetrics2)
                    } else {
                        CheckingUtils.toPxF(v4.left.evaluate(resolver) as Number, displayMetrics2)
                    }
                }
                val displayMetrics3 = b.resources.displayMetrics
                val isRtl2 = b.isRtl()
                // Mirrors the leading offset: start in RTL, end in LTR, otherwise right.
                val nextItemVisibleOffset2: Float = if (v4 == null) {
                    0.0f
                } else {
                    val start = v4.start
                    val end = v4.end
                    if (isHorizontal && isRtl2 && start != null) {
                        CheckingUtils.toPxF(start.evaluate(resolver) as Long?, displayMetrics3)
                    } else if (isHorizontal && !isRtl2 && end != null) {
                        CheckingUtils.toPxF(end.evaluate(resolver) as Long?, displayMetrics3)
                    } else {
                        CheckingUtils.toPxF(v4.right.evaluate(resolver) as Number, displayMetrics3)
                    }
                }
                // Top and bottom paddings are converted the same way. A null paddings object or
                // null value reaches toPxF as null.
                val previousItemVisibleOffset =
                    CheckingUtils.toPxF(v4?.top?.evaluate(resolver) as Long?, displayMetrics)
                val pageSpacing =
                    CheckingUtils.toPxF(v4?.bottom?.evaluate(resolver) as Long?, displayMetrics)

                val viewPager2 = b.viewPager
                // The inner pager's current width or height, read at the moment of this call.
                val pageTranslations = if (isHorizontal) viewPager2.width else viewPager2.height

                val itemDecoration = PageItemDecoration(
                    layoutMode,displayMetrics,  resolver, nextItemVisibleOffset, nextItemVisibleOffset2,previousItemVisibleOffset,pageSpacing,
                    pageTranslations,  CheckingUtils.evaluatePx(
                        number.itemSpacing,
                        displayMetrics,
                        resolver
                    ),  orientation
                )

                // All existing decorations are removed before the new one is added, which stops
                // repeated calls from stacking decorations. Removing from the last index down
                // keeps the remaining indices unchanged while the loop runs.
                val itemDecorationCount = viewPager.itemDecorationCount
                for (i in itemDecorationCount - 1 downTo 0) {
                    viewPager.removeItemDecorationAt(i)
                }
                viewPager.addItemDecoration(itemDecoration)
                val layoutMode2 = number.layoutMode
                // A fixed page width under 100 (e.g. 80) or a neighbour width above 0 turns the
                // limit on. A width of exactly 100 or a neighbour width of 0 leaves it off, and
                // any other layout mode type throws.
                val limitOffscreenPages = when (layoutMode2) {
                    is PageSizeMode ->
                        (layoutMode2.value.pageWidth.value.evaluate(resolver) as Number).toDouble() < 100.0
                    is NeighbourPageSizeMode ->
                        (layoutMode2.value.neighbourPageWidth.value.evaluate(resolver) as Number).toLong() > 0L
                    else -> throw NoWhenBranchMatchedException()
                }
                if (limitOffscreenPages) {

                    // Written only when it differs from 1, and never restored when the condition
                    // is false.
                    if (b.viewPager.offscreenPageLimit != 1) {
                        b.viewPager.offscreenPageLimit = 1
                    }
                }

                // The SparseArray from arg4 is passed by reference, so the transformer shares its
                // contents with whoever built this action.
                val doOnPageScrolled = arg4 as SparseArray<Float>
                b.setPageTransformer(PagerPageTransformer(b, number, resolver, doOnPageScrolled))

            }

            8 -> (itemRef as DivViewBinder).applyTextAlignment(
                arg1 as InputView,
                (arg2 as Expression<*>).evaluate(arg3 as ExpressionResolver) as HorizontalAlignment,
                (arg4 as Expression<*>).evaluate(arg3) as VerticalAlignment
            )

            // Passes l3_2.b's result for these separator settings to setShowDividers.
            3 -> (arg2 as LinearContainerView).setShowDividers(l3_2.b(
                arg3 as l3_2,
                itemRef as SeparatorSettings,
                arg4 as ExpressionResolver
            ))

            // Kind 0 writes invoke's value into a variable through applyValue.
            0 -> applyValue(p1)



            // Here only arg3 may be null; the other arguments must be present.
            1 -> (itemRef as DivMultiHelper).applyDefaultBackground(arg3 as Drawable?, arg1 as View, arg2 as BindingContext, arg4 as List<Background>)

            // Copies all four sides of the rectangle from l3_2.a into the divider margins.
            // requestLayout is needed so the new margins are measured and drawn.
            2 ->{
                val divRect =itemRef as EdgeInsets
                val divLayoutParams = arg2 as l3_2
                val divView = arg3 as LinearContainerView
                val arg= arg4 as ExpressionResolver
                val resources: Resources = divView.resources
                val rect: Rect = l3_2.a(
                    divLayoutParams,
                    divRect,
                    resources,
                    arg
                )
                divView.dividerMarginLeft = rect.left
                divView.dividerMarginRight = rect.right
                divView.dividerMarginTop = rect.top
                divView.dividerMarginBottom = rect.bottom
                divView.requestLayout()

            }

            // Both alignments are evaluated with the same resolver and combined into a single
            // gravity value.
            5 ->{
                val resolver = arg2 as ExpressionResolver
                (arg1 as GridLayoutView).setGravity(
                    CheckingUtils.toGravity(
                        (arg3 as Expression<*>).evaluate(resolver) as HorizontalAlignment,
                        (arg4 as Expression<*>).evaluate(resolver) as VerticalAlignment
                    )
                )
            }


            else -> (itemRef as TabsBinder).applyTitleStyle(
                (arg1 as TabsLayout).titleLayout, arg2 as ExpressionResolver, arg3 as TabsModel, arg4 as BindingContext)
        }
    }
    /**
     * Skips repeats: when b equals the value stored by the previous call, nothing happens, so the
     * same value is written once. The stored value is updated before the variable lookup. The
     * variable is found by the name in arg3 through the VariableSource in arg2 and cached in
     * arg1's ref. If findVariable returns null, that value is dropped and the lookup is tried
     * again on the next distinct value. The value set is whatever arg4's g returns for b.
     */
    fun applyValue(b:Any?) {

        val lastValue = itemRef as Ref.ObjectRef<Any?>
        if (lastValue.element != b) {
            lastValue.element = b
            val variableRef = arg1 as Ref.ObjectRef<Variable?>
            var variable = variableRef.element
            if (variable == null) {
                variable = (arg2 as VariableSource).findVariable(arg3 as String)
                variableRef.element = variable
            }
            variable?.setValue(
                (arg4 as i0_2).g(b)
            )
        }

    }
}
