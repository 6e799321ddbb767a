/*
 * Renders an element's TLP classification as a collapsible block. Its summary reads "TLP - "
 * followed by the classification's name, and its body holds the description.
 */
package website.html

import com.innovenso.townplanner.model.concepts.properties.HasTLP
import com.innovenso.townplanner.model.language.Element

object TLPSection extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template1[Element,play.twirl.api.HtmlFormat.Appendable] {

  def apply(element: Element):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


// Only HasTLP elements with a defined tlp produce output. Because tlp is an Option, map with
// getOrElse("") pulls out the name and description. Other elements, or an empty tlp, yield
// nothing.
Seq[Any](_display_(element match {case element: HasTLP => {_display_(Seq[Any](format.raw("""
      """),_display_(if(element.tlp.nonEmpty) {_display_(Seq[Any](format.raw("""
          """),format.raw("""<details>
              <summary>TLP - """),_display_(element.tlp.map(_.name).getOrElse("")),format.raw("""</summary>
              <p>"""),_display_(element.tlp.map(_.description).getOrElse("")),format.raw("""</p>
          </details>
      """)))} else {()}),format.raw("""
    """)))}
case _ => {}}))

      }
    }
  }

  def render(element: Element): play.twirl.api.HtmlFormat.Appendable = apply(element)

  def f:((Element) => play.twirl.api.HtmlFormat.Appendable) = (element) => apply(element)

  def ref: this.type = this
}
