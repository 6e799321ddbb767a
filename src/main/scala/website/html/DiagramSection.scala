/*
 * Builds a collapsible Diagrams block of SVG figures for one element, gathering outputs from the
 * OutputContext for both the flow views that illustrate the element and the diagrams tied directly
 * to it. The two lists are bound with nested defining blocks, then merged and deduplicated, and
 * nothing is emitted when the merged list is empty. TownPlan only resolves flow-view keys to
 * views, and NavigationContext only turns each output into an image path.
 */
package website.html

import _root_.play.twirl.api.TwirlFeatureImports._
import com.innovenso.townplan.io.context.{OutputContext, Svg}
import com.innovenso.townplanner.io.model.NavigationContext
import com.innovenso.townplanner.model.TownPlan
import com.innovenso.townplanner.model.concepts.properties.CanBeIllustrated
import com.innovenso.townplanner.model.language.Element

/**
 * Mixing in Template4 lets callers use this object as a generic four-argument template; render and
 * f forward to apply, so apply is the only place that shapes the markup.
 */
object DiagramSection extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template4[Element,NavigationContext,TownPlan,OutputContext,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * outputContext is queried twice, once per illustrating view and once with the element wrapped
   * in a one-item list. Every query asks for Svg outputs only, so other formats never appear here.
   */
  def apply/*1.2*/(
      element: Element,
      navigationContext: NavigationContext,
      townPlan: TownPlan,
      outputContext: OutputContext
  ):play.twirl.api.HtmlFormat.Appendable = {
    // Example: with two illustration outputs and two direct outputs, one of which equals an
    // illustration output, distinct leaves three figures. With zero outputs the whole details
    // element is skipped, so no empty Diagrams heading is shown. The alt text uses the view title
    // alone, without the point-in-time name that the caption adds.
    _display_ {
      {


// Illustration SVGs come first, then the element's own diagrams. Only CanBeIllustrated elements
// contribute illustrations, and a null element gives none. Keys that townPlan.flowView does not
// resolve are silently dropped. An output that is both shows once, where it comes first. Each
// caption is the view title plus " - " and the point-in-time name when one exists. The image path
// is made relative through navigationContext.
Seq[Any](format.raw/*7.2*/("""  """),_display_(/*11.4*/defining(Option(element).collect { case illustrated: CanBeIllustrated => illustrated }.map(_.flowViewIllustrations).getOrElse(Nil).map(_.flowViewKey).flatMap(key => townPlan.flowView(key)).map(_.view).flatMap(view => outputContext.outputs(Some(Svg), view = Some(view)))) { illustrationOutputs =>_display_(Seq[Any](format.raw/*12.86*/("""
    """),_display_(/*14.6*/defining(outputContext.outputs(Some(Svg), elements = List(element))) { diagramOutputs =>_display_(Seq[Any](format.raw/*14.128*/("""
      """),_display_(/*16.8*/defining((illustrationOutputs ++ diagramOutputs).distinct) { outputs =>_display_(Seq[Any](format.raw/*16.68*/("""
        """),_display_(/*18.10*/if(outputs.nonEmpty)/*18.30*/ {_display_(Seq[Any](format.raw/*18.32*/("""
          """),format.raw/*20.11*/("""<details>
            <summary>Diagrams</summary>
            """),_display_(/*22.14*/outputs/*22.21*/.map/*22.25*/ { output =>_display_(Seq[Any](format.raw/*22.37*/("""
              """),format.raw/*23.15*/("""<figure>
                <figcaption>"""),_display_(/*24.30*/output/*24.36*/.view.title),format.raw/*24.47*/(""" """),_display_(/*24.49*/output/*24.55*/.view.pointInTimeName.map/*24.79*/{name => " - " + name}.getOrElse("")),format.raw/*24.117*/("""</figcaption>
                <img src=""""),_display_(/*25.28*/navigationContext/*25.45*/.relativePathToStaticAsset(output)),format.raw/*25.79*/("""" alt=""""),_display_(/*25.87*/output/*25.93*/.view.title),format.raw/*25.104*/(""""/>
              </figure>
            """)))}),format.raw/*27.14*/("""
          """),format.raw/*28.11*/("""</details>
        """)))} else {} ),format.raw/*29.10*/("""
      """)))}),format.raw/*30.8*/("""
    """)))}),format.raw/*31.6*/("""
""")))}),format.raw/*32.2*/("""

"""))
      }
    }
  }

  // Same call as apply, kept for callers that invoke templates through render.
  def render(element:Element,navigationContext:NavigationContext,townPlan:TownPlan,outputContext:OutputContext): play.twirl.api.HtmlFormat.Appendable = apply(element,navigationContext,townPlan,outputContext)

  // Exposes apply as a four-argument function value.
  def f:((Element,NavigationContext,TownPlan,OutputContext) => play.twirl.api.HtmlFormat.Appendable) = (element,navigationContext,townPlan,outputContext) => apply(element,navigationContext,townPlan,outputContext)

  def ref: this.type = this

}
