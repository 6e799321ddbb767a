/*
 * Renders a collapsible definition list of an element's goals, where only elements implementing
 * HasContext are looked at. apply pattern-matches on the element and writes one term and
 * description pair per goal. render and f delegate to apply for Twirl's Template1 interfaces.
 */
package website.html

import com.innovenso.townplanner.model.concepts.properties.HasContext
import com.innovenso.townplanner.model.language.Element
import play.twirl.api.{BaseScalaTemplate, Format, HtmlFormat, Template1}

object GoalsSection
    extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template1[Element, HtmlFormat.Appendable] {

  // Goals of the element, only for elements that have a context
  def apply(element: Element): HtmlFormat.Appendable = {
    _display_ {
      Seq[Any](
        _display_(element match {
          case e: HasContext =>
            _display_(
              Seq[Any](
                format.raw("\n    "),
                _display_(if (e.goals.nonEmpty) {
                  // An element that has context but no goals yields only whitespace, so no empty
                  // Goals block appears.
                  _display_(
                    Seq[Any](
                      format.raw("\n      "),
                      format.raw("<details>\n        <summary>Goals</summary>\n        <dl>\n          "),
                      _display_(e.goals.map { goal =>
                        // Titles and descriptions go through _display_, so HtmlFormat escapes
                        // them, and goals keep the order of e.goals.
                        _display_(
                          Seq[Any](
                            format.raw("\n            "),
                            format.raw("<dt>"),
                            _display_(goal.title),
                            format.raw("</dt>\n            <dd>"),
                            _display_(goal.description),
                            format.raw("</dd>\n          ")
                          )
                        )
                      }),
                      format.raw("\n        "),
                      format.raw("</dl>\n      </details>\n    ")
                    )
                  )
                }),
                format.raw("\n  ")
              )
            )
          // The empty block evaluates to Unit, which _display_ turns into empty output, so
          // elements of any other type render nothing.
          case _ => {}
        })
      )
    }
  }

  def render(element: Element): HtmlFormat.Appendable = apply(element)

  def f: Element => HtmlFormat.Appendable = element => apply(element)

  def ref: this.type = this
}
