/*
 * Renders an element's descriptions as HTML paragraphs, one per description value, in the order
 * the element's descriptions list holds them. Elements that do not carry descriptions produce
 * empty output, and render and f both forward to apply.
 */
package website.html

import com.innovenso.townplanner.model.concepts.properties.HasDescription
import com.innovenso.townplanner.model.language.Element

object DescriptionSection extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template1[Element,play.twirl.api.HtmlFormat.Appendable] {

  def apply/*1.2*/(element: Element):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


// A null element matches no type pattern, so it falls through to the default case and renders
// nothing rather than failing.
Seq[Any](_display_(/*7.2*/element/*7.9*/ match/*7.15*/ {
    // Each value goes through _display_, so HtmlFormat escapes its text instead of writing it as
    // raw markup.
    case hasDescription: HasDescription =>/*8.41*/ {_display_(Seq[Any](format.raw/*8.43*/("""
    """),_display_(/*10.6*/hasDescription/*10.20*/.descriptions.map/*10.37*/ { description =>_display_(Seq[Any](format.raw/*10.56*/("""
        """),format.raw/*12.9*/("""<p>"""),_display_(/*12.13*/description/*12.24*/.value),format.raw/*12.29*/("""</p>
    """)))}),format.raw/*14.6*/("""
  """)))}
    case _ =>/*15.12*/ {}
  }))

      }
    }
  }

  def render(element:Element): play.twirl.api.HtmlFormat.Appendable = apply(element)

  // Exposes apply as a one-argument function value for callers that pass templates around.
  def f:((Element) => play.twirl.api.HtmlFormat.Appendable) = (element) => apply(element)

  def ref: this.type = this

}
