/*
 * Renders an element's links as a collapsible list of anchors. Each anchor's href is link.url, and
 * its text is the link's name and title joined by a hyphen. Elements without HasLinks, or with no
 * links, yield only whitespace.
 */
package website.html

import com.innovenso.townplanner.model.concepts.properties.HasLinks
import com.innovenso.townplanner.model.language.Element

object LinkSection extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template1[Element,play.twirl.api.HtmlFormat.Appendable] {

  def apply(element: Element):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
Seq[Any](_display_(element match {
    // The block is emitted only when hasLinks.links is non-empty, so an element with no links gets
    // no empty Links heading.
    case hasLinks: HasLinks => {_display_(

Seq[Any](format.raw("""
      """),_display_(if(hasLinks.links.nonEmpty){_display_(Seq[Any](format.raw("""
        """),format.raw("""<details>
            <summary>Links</summary>
            <ul>
                """),_display_(hasLinks.links.map { link =>_display_(Seq[Any](format.raw("""
                    """),format.raw("""<li><a href=""""),_display_(link.url),format.raw(""""> """),_display_(link.name),format.raw(""" """),format.raw("""- """),_display_(link.title),format.raw(""" """),format.raw("""</a></li>
                """)))}),format.raw("""
            """),format.raw("""</ul>
        </details>
      """)))}else{()}),format.raw("""
    """)))}
    // Elements without links fall through to Unit, which _display_ renders as empty output.
    case _ => {}
}))
    }
  }

  def render(element:Element): play.twirl.api.HtmlFormat.Appendable = apply(element)

  def f:((Element) => play.twirl.api.HtmlFormat.Appendable) = (element) => apply(element)

  def ref: this.type = this

}
