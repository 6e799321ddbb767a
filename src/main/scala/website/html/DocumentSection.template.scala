/*
 * Renders an element's PDF documents as a collapsible "Documents" list of links. It asks the
 * output context for PDF outputs of just the given element, then builds a `<details>` block with
 * one list item per output. Each item links through the navigation context's relative path to that
 * output and uses the output's view title as both tooltip and text. The town plan parameter is
 * accepted but not read here.
 */
package website.html

import com.innovenso.townplan.io.context.OutputContext
import com.innovenso.townplanner.io.model.NavigationContext
import com.innovenso.townplanner.model.TownPlan
import com.innovenso.townplanner.model.language.Element
import play.twirl.api.{BaseScalaTemplate, Format, HtmlFormat, Template4}
import play.twirl.api.TwirlFeatureImports._

/**
 * Singleton Twirl template over HTML, typed as a four-argument template so it can be called like
 * the other page sections.
 */
object DocumentSection
    extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template4[Element, NavigationContext, TownPlan, OutputContext, HtmlFormat.Appendable] {

  /**
   * Builds the fragment as nested `_display_` sequences, where `format.raw` writes markup
   * unescaped and `_display_` escapes plain values such as strings.
   */
  def apply(
      element: Element,
      navigationContext: NavigationContext,
      townPlan: TownPlan,
      outputContext: OutputContext
  ) = {
    // Binds the PDF outputs filtered to this one element, so the emptiness check and the loop
    // below work on a single list.
    _display_(
      Seq[Any](
        _display_(defining(outputContext.outputs(format = Some(com.innovenso.townplan.io.context.Pdf), elements = List(element))) { outputs =>
          _display_(
            Seq[Any](
              format.raw("""
  """),
              _display_(if (outputs.nonEmpty) {
                // With no matching outputs this branch is skipped and only whitespace is emitted,
                // so the page shows no empty "Documents" box.
                _display_(
                  Seq[Any](
                    format.raw("""
    """),
                    format.raw("""<details>
      <summary>Documents</summary>
      <ul>
      """),
                    _display_(for (output <- outputs) yield {
                      // The title goes out twice, once inside the quoted title attribute and once
                      // as link text, and both go through HTML escaping.
                      _display_(
                        Seq[Any](
                          format.raw("""
        """),
                          format.raw("""<li>
          <a href=""""),
                          _display_(navigationContext.relativePathToStaticAsset(output)),
                          format.raw("""" title=""""),
                          _display_(output.view.title),
                          format.raw("""">"""),
                          _display_(output.view.title),
                          format.raw("""</a>
        </li>
      """)
                        )
                      )
                    }),
                    format.raw("""
      """),
                    format.raw("""</ul>
    </details>
  """)
                  )
                )
              }),
              format.raw("""
""")
            )
          )
        }),
        format.raw("""

""")
      )
    )
  }

  /**
   * Typed entry point required by the template interface; it delegates straight to `apply`.
   */
  def render(
      element: Element,
      navigationContext: NavigationContext,
      townPlan: TownPlan,
      outputContext: OutputContext
  ): HtmlFormat.Appendable = apply(element, navigationContext, townPlan, outputContext)

  /**
   * Exposes the template as a plain function value with the same argument order as `apply`.
   */
  def f: (Element, NavigationContext, TownPlan, OutputContext) => HtmlFormat.Appendable =
    (element, navigationContext, townPlan, outputContext) => apply(element, navigationContext, townPlan, outputContext)

  /**
   * Returns this singleton with its precise type.
   */
  def ref: this.type = this

}
