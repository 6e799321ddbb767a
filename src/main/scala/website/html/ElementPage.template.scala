/*
 * Assembles the complete HTML page for one element of the town plan. It builds the document head
 * with relatively linked stylesheets and the element's title, wraps an element-specific header
 * inside the shared site header, and then fills a main container by rendering a fixed sequence of
 * section templates. Every section gets the element, and some also get the navigation context,
 * town plan or output context, so each decides for itself whether it has content. Page layout
 * therefore follows the order of those calls.
 */
package website.html

import com.innovenso.townplan.io.context.OutputContext
import com.innovenso.townplanner.io.model.NavigationContext
import com.innovenso.townplanner.model.TownPlan
import com.innovenso.townplanner.model.language.Element
import play.twirl.api.{BaseScalaTemplate, Format, HtmlFormat, Template4}

/**
 * Singleton Twirl HTML template with the same four-argument signature as the section templates, so
 * callers can swap or pass it as a function.
 */
object ElementPage
    extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template4[Element, NavigationContext, TownPlan, OutputContext, HtmlFormat.Appendable] {

  /**
   * Each stylesheet path is resolved through the navigation context, so links work relative to
   * wherever this page is written. The title is escaped, so markup in an element title shows as
   * text. The `compact` body class and `container` main class are plain strings that the
   * stylesheets rely on.
   */
  def apply(
      element: Element,
      navigationContext: NavigationContext,
      townPlan: TownPlan,
      outputContext: OutputContext
  ) = {
    // Sections are emitted in strict source order, from description and classification sections
    // through decisions, relationships and diagrams to links. Moving a call moves that section on
    // the page. Sections with nothing to show can add only whitespace, so none of them needs a
    // guard here. Only the diagram, document and export sections receive the output context,
    // because they list generated files. The sections that take the town plan are the ones that
    // reach beyond the element itself.
    _display_(
      Seq[Any](
        format.raw("""
"""),
        format.raw("""<!doctype html>
<html lang="en">
    <head>
        <meta charset="utf-8">
        <meta name="viewport" content="width=device-width, initial-scale=1">
        <link rel="stylesheet" href=""""),
        _display_(navigationContext.relativePathToStaticAsset("pico.min.css")),
        format.raw("""">
        <link rel="stylesheet" href=""""),
        _display_(navigationContext.relativePathToStaticAsset("townplanner.css")),
        format.raw("""">
        <title>"""),
        _display_(element.title),
        format.raw("""</title>
    </head>
    <body class="compact">
        """),
        _display_(
          WebsiteHeader(navigationContext, townPlan) {
            // This block is handed to the site header as its body content, so the element header
            // renders inside the header's markup instead of after it.
            _display_(
              Seq[Any](
                format.raw("""
            """),
                _display_(ElementPageHeader(element, navigationContext, townPlan)),
                format.raw("""
        """)
              )
            )
          }
        ),
        format.raw("""
        """),
        format.raw("""<main class="container">
            """),
        _display_(DescriptionSection(element)),
        format.raw("""
            """),
        _display_(PIISection(element)),
        format.raw("""
            """),
        _display_(TLPSection(element)),
        format.raw("""
            """),
        _display_(APISection(element)),
        format.raw("""
            """),
        _display_(DataAttributeSection(element)),
        format.raw("""
            """),
        _display_(ItProjectMilestoneSection(element, navigationContext, townPlan)),
        format.raw("""
            """),
        _display_(OutcomeSection(element)),
        format.raw("""
            """),
        _display_(DecisionVerdictSection(element)),
        format.raw("""
            """),
        _display_(CurrentStateSection(element)),
        format.raw("""
            """),
        _display_(GoalsSection(element)),
        format.raw("""
            """),
        _display_(AssumptionsSection(element)),
        format.raw("""
            """),
        _display_(OpenQuestionSection(element)),
        format.raw("""
            """),
        _display_(RACISection(element, navigationContext, townPlan)),
        format.raw("""
            """),
        _display_(StakeholderSection(element, navigationContext, townPlan)),
        format.raw("""
            """),
        _display_(RequirementsSection(element)),
        format.raw("""
            """),
        _display_(DecisionOptionSection(element, navigationContext, townPlan)),
        format.raw("""
            """),
        _display_(ArchitectureVerdictSection(element)),
        format.raw("""
            """),
        _display_(CriticalitySection(element)),
        format.raw("""
            """),
        _display_(ResilienceMeasureSection(element)),
        format.raw("""
            """),
        _display_(DiagramSection(element, navigationContext, townPlan, outputContext)),
        format.raw("""
            """),
        _display_(DocumentSection(element, navigationContext, townPlan, outputContext)),
        format.raw("""
            """),
        _display_(ExportSection(element, navigationContext, townPlan, outputContext)),
        format.raw("""
            """),
        _display_(BusinessCapabilitySection(element, navigationContext, townPlan)),
        format.raw("""
            """),
        _display_(ArchitectureBuildingBlockSection(element, navigationContext, townPlan)),
        format.raw("""
            """),
        _display_(ItPlatformSection(element, navigationContext, townPlan)),
        format.raw("""
            """),
        _display_(ItSystemSection(element, navigationContext, townPlan)),
        format.raw("""
            """),
        _display_(ItContainerSection(element, navigationContext, townPlan)),
        format.raw("""
            """),
        _display_(TechnologySection(element, navigationContext, townPlan)),
        format.raw("""
            """),
        _display_(PeopleSection(element, navigationContext, townPlan)),
        format.raw("""
            """),
        _display_(TeamSection(element, navigationContext, townPlan)),
        format.raw("""
            """),
        _display_(FatherTimeSection(element)),
        format.raw("""
            """),
        _display_(SwotSection(element)),
        format.raw("""
            """),
        _display_(RequirementScoresSection(element, navigationContext, townPlan)),
        format.raw("""
            """),
        _display_(CostSection(element)),
        format.raw("""
            """),
        _display_(SolutionsSection(element)),
        format.raw("""
            """),
        _display_(CounterMeasureSection(element)),
        format.raw("""
            """),
        _display_(ImpactSection(element, navigationContext, townPlan)),
        format.raw("""
            """),
        _display_(ItProjectSection(element, navigationContext, townPlan)),
        format.raw("""
            """),
        _display_(OwnedSection(element, navigationContext, townPlan)),
        format.raw("""
            """),
        _display_(ProcessedSection(element, navigationContext, townPlan)),
        format.raw("""
            """),
        _display_(ProducedSection(element, navigationContext, townPlan)),
        format.raw("""
            """),
        _display_(ConsumedSection(element, navigationContext, townPlan)),
        format.raw("""
            """),
        _display_(AccessedSection(element, navigationContext, townPlan)),
        format.raw("""
            """),
        _display_(TransportedSection(element, navigationContext, townPlan)),
        format.raw("""
            """),
        _display_(OwningSection(element, navigationContext, townPlan)),
        format.raw("""
            """),
        _display_(ProcessingSection(element, navigationContext, townPlan)),
        format.raw("""
            """),
        _display_(ProducingSection(element, navigationContext, townPlan)),
        format.raw("""
            """),
        _display_(ConsumingSection(element, navigationContext, townPlan)),
        format.raw("""
            """),
        _display_(AccessingSection(element, navigationContext, townPlan)),
        format.raw("""
            """),
        _display_(TransportingSection(element, navigationContext, townPlan)),
        format.raw("""
            """),
        _display_(AssociationSection(element, navigationContext, townPlan)),
        format.raw("""
            """),
        _display_(KpiSection(element)),
        format.raw("""
            """),
        _display_(ConsequencesSection(element)),
        format.raw("""
            """),
        _display_(LinkSection(element)),
        format.raw("""
        """),
        format.raw("""</main>
    </body>
</html>

""")
      )
    )
  }

  /**
   * Typed render entry point required by the template interface; it forwards all four arguments
   * unchanged to `apply`.
   */
  def render(
      element: Element,
      navigationContext: NavigationContext,
      townPlan: TownPlan,
      outputContext: OutputContext
  ): HtmlFormat.Appendable = apply(element, navigationContext, townPlan, outputContext)

  /**
   * Function-valued view of the template, for code that takes a renderer as a value, with
   * arguments in the same order.
   */
  def f: (Element, NavigationContext, TownPlan, OutputContext) => HtmlFormat.Appendable =
    (element, navigationContext, townPlan, outputContext) => apply(element, navigationContext, townPlan, outputContext)

  /**
   * Returns this singleton with its precise type.
   */
  def ref: this.type = this

}
