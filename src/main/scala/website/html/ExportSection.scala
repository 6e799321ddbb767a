/*
 * Renders an HTML fragment linking to the XML exports that the output context holds for one
 * element. apply asks the output context for outputs of just that element in the Xml format, then
 * writes a collapsible list with one link per output, resolving each href through the navigation
 * context. render and f delegate to apply so Twirl's Template4 interfaces can call it.
 */
package website.html

import com.innovenso.townplan.io.context.{OutputContext, Xml}
import com.innovenso.townplanner.io.model.NavigationContext
import com.innovenso.townplanner.model.TownPlan
import com.innovenso.townplanner.model.language.Element
import play.twirl.api.TwirlFeatureImports._
import play.twirl.api.{BaseScalaTemplate, Format, HtmlFormat, Template4}

object ExportSection
    extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template4[Element, NavigationContext, TownPlan, OutputContext, HtmlFormat.Appendable] {

  // Links to the element's XML exports, only shown when there are any
  def apply(
      element: Element,
      navigationContext: NavigationContext,
      townPlan: TownPlan,
      outputContext: OutputContext
  ): HtmlFormat.Appendable = {
    _display_ {
      // defining binds the lookup result once, so the emptiness check and the per-output loop see
      // the same list instead of querying the context twice.
      Seq[Any](
        _display_(defining(
          outputContext.outputs(
            elements = List(element),
            format = Some(Xml)
          )
        ) { outputs =>
          _display_(
            Seq[Any](
              format.raw("\n  "),
              _display_(if (outputs.nonEmpty) {
                // With no outputs only the surrounding whitespace is written, so an element
                // without XML exports gets no empty Exports block.
                _display_(
                  Seq[Any](
                    format.raw("\n    "),
                    format.raw("<details>\n      <summary>Exports</summary>\n      <ul>\n      "),
                    _display_(outputs.map { output =>
                      // The view title serves as both link text and tooltip and is escaped by
                      // HtmlFormat, unlike the format.raw markup around it; two outputs give two
                      // list items in the order the context returned them.
                      _display_(
                        Seq[Any](
                          format.raw("\n        "),
                          format.raw("<li>\n          <a href=\""),
                          _display_(navigationContext.relativePathToStaticAsset(output)),
                          format.raw("\" title=\""),
                          _display_(output.view.title),
                          format.raw("\">"),
                          _display_(output.view.title),
                          format.raw("</a>\n        </li>\n      ")
                        )
                      )
                    }),
                    format.raw("\n      "),
                    format.raw("</ul>\n    </details>\n  ")
                  )
                )
              }),
              format.raw("\n")
            )
          )
        }),
        format.raw("\n\n")
      )
    }
  }

  def render(
      element: Element,
      navigationContext: NavigationContext,
      townPlan: TownPlan,
      outputContext: OutputContext
  ): HtmlFormat.Appendable =
    apply(element, navigationContext, townPlan, outputContext)

  def f: (Element, NavigationContext, TownPlan, OutputContext) => HtmlFormat.Appendable =
    (element, navigationContext, townPlan, outputContext) =>
      apply(element, navigationContext, townPlan, outputContext)

  def ref: this.type = this
}
