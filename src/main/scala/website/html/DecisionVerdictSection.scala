/*
 * Renders the verdict description of a DecisionOption as a paragraph with the outcome class, and
 * nothing for any other element.
 */
package website.html

import com.innovenso.townplanner.model.concepts.DecisionOption
import com.innovenso.townplanner.model.language.Element

object DecisionVerdictSection extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template1[Element,play.twirl.api.HtmlFormat.Appendable] {

  def apply/*1.2*/(element: Element):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


Seq[Any](_display_(element match/*1.24*/ {
    // A verdict whose description is empty produces no paragraph, so the page never shows an empty
    // outcome block.
    case decisionOption: DecisionOption =>{_display_(Seq[Any](format.raw/*1.60*/("""
    """),_display_(if(decisionOption.verdict.description.nonEmpty)/*2.16*/{_display_(Seq[Any](format.raw/*2.17*/("""
      """),format.raw/*3.7*/("""<p class="outcome">"""),_display_(decisionOption.verdict.description),format.raw/*3.76*/("""</p>
    """)))}),format.raw/*4.6*/("""
  """)))}
    // Elements other than a DecisionOption, such as a Decision, render as empty output here.
    case default => {}
  }))}
    }
  }

  def render(element:Element): play.twirl.api.HtmlFormat.Appendable = apply(element)

  def f:((Element) => play.twirl.api.HtmlFormat.Appendable) = (element) => apply(element)

  def ref: this.type = this

}
