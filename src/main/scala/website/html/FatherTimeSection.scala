/*
 * Renders an element's lifecycle events as an HTML fragment, written in the form of a compiled
 * Twirl template. The apply method matches on the element's type. For elements with HasFatherTime,
 * it emits a collapsible details block holding a definition list, with one term and definition
 * pair per event. The render and f members only delegate to apply, so the template can be called
 * directly or passed around as a function.
 */
package website.html

import com.innovenso.townplanner.model.concepts.properties.HasFatherTime
import com.innovenso.townplanner.model.language.Element
import play.twirl.api.{BaseScalaTemplate, Format, HtmlFormat, Template1}

object FatherTimeSection
    extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template1[Element, HtmlFormat.Appendable] {

  // Lifecycle events of the element, only for elements that have them
  def apply(element: Element): HtmlFormat.Appendable = {
    _display_ {
      Seq[Any](
        _display_(element match {
          // Any element without HasFatherTime reaches the fallback case, whose Unit result
          // _display_ renders as nothing.
          case e: HasFatherTime =>
            _display_(
              Seq[Any](
                format.raw("\n      "),
                _display_(if (e.lifeEvents.nonEmpty) {
                  // An element with HasFatherTime but no lifeEvents yields only whitespace: this
                  // if has no else, so it gives Unit, which renders as nothing, and no empty
                  // details block appears.
                  _display_(
                    Seq[Any](
                      format.raw("\n        "),
                      format.raw("<details>\n            <summary>Lifecycle</summary>\n            <dl>\n                "),
                      _display_(e.lifeEvents.map { fatherTime =>
                        // Name, date and description are escaped by _display_; the fixed "on"
                        // between name and date is raw text.
                        _display_(
                          Seq[Any](
                            format.raw("\n                    "),
                            format.raw("<dt>"),
                            _display_(fatherTime.name),
                            format.raw(" "),
                            format.raw("on "),
                            _display_(fatherTime.date),
                            format.raw("</dt>\n                    <dd>"),
                            _display_(fatherTime.description),
                            format.raw("</dd>\n                ")
                          )
                        )
                      }),
                      format.raw("\n            "),
                      format.raw("</dl>\n        </details>\n      ")
                    )
                  )
                }),
                format.raw("\n    ")
              )
            )
          case _ => {}
        })
      )
    }
  }

  def render(element: Element): HtmlFormat.Appendable = apply(element)

  /**
   * Exposes the template as a function value, for example to map it over a sequence of elements.
   */
  def f: Element => HtmlFormat.Appendable = element => apply(element)

  def ref: this.type = this
}
