/*
 * Checks how properties attached to an element become sections of its page, each read from the
 * folded main part. Most properties land in a details block, found by its summary text and written
 * as dt/dd pairs, list items or paragraphs. Requirements add their weight as a badge, and costs
 * form a table grouped by fiscal year. A decision outcome, an option verdict and a technology
 * verdict are written as plain paragraphs instead. The last test checks that Unknown values and
 * empty texts produce no output.
 */
package website.html

import com.innovenso.townplanner.model.TownPlan
import com.innovenso.townplanner.model.concepts._
import com.innovenso.townplanner.model.concepts.properties._
import org.junit.jupiter.api.Test
import website.html.Pages._

import java.time.LocalDate

class PropertySectionsTest {
  private val must = RequirementWeight("Must have")
  private val year2026 = FiscalYear(2026)
  private val year2025 = FiscalYear(2025)

  @Test
  def contextAndRequirementSectionsOfADecision(): Unit = {
    val decision = Decision(
      "db",
      "Database",
      DecisionStatus("Decided"),
      "We take <PostgreSQL>",
      properties = List(
        CurrentState("Many", "Every team its own"),
        Goal("One", "Fewer to run"),
        Assumption("Load", "Stays flat"),
        OpenQuestion("Backups", "Who?"),
        Consequence("Migration", "Two teams"),
        Solution("Shared", "A shared cluster"),
        CounterMeasure("Training", "Teach the teams"),
        TLP("Green", "Share freely"),
        FunctionalRequirement("sql", "SQL", "Queries in SQL", must),
        QualityAttributeRequirement("latency", "Latency", "Fast", must, stimulus = "A query", responseMeasure = "10 ms"),
        Constraint("budget", "Budget", "No fees", RequirementWeight("Should have"))
      )
    )
    // The decision is the plan's only element, so no relationship blocks mix in.
    val html = main(decision, TownPlan(List(decision)))

    assertContains(section(html, "Current State"), "<dt>Many</dt> <dd>Every team its own</dd>")
    assertContains(section(html, "Goals"), "<dt>One</dt> <dd>Fewer to run</dd>")
    assertContains(section(html, "Assumptions"), "<dt>Load</dt> <dd>Stays flat</dd>")
    assertContains(section(html, "Open Questions"), "<dt>Backups</dt> <dd>Who?</dd>")
    assertContains(section(html, "Consequences"), "<dt>Migration</dt> <dd>Two teams</dd>")
    assertContains(section(html, "Solution"), "<dt>Shared</dt> <dd>A shared cluster</dd>")
    assertContains(section(html, "Counter Measures"), "<dt>Training</dt> <dd>Teach the teams</dd>")
    // The TLP colour is part of the summary, so the block is found by TLP - Green.
    assertContains(section(html, "TLP - Green"), "<p>Share freely</p>")
    // The outcome text is HTML-escaped: <PostgreSQL> comes out as &lt;PostgreSQL&gt;.
    assertContains(html, """<p class="outcome">We take &lt;PostgreSQL&gt;</p>""")
    assertContains(section(html, "Functional Requirements"), """<dt>SQL <span class="badge">Must have</span></dt> <dd>Queries in SQL</dd>""")
    // The quality attribute nests its own dl inside the dd, after the description, with one pair
    // for each given field.
    val qualityAttributes = section(html, "Quality Attribute Requirements")
    assertContains(
      qualityAttributes,
      """<dt>Latency <span class="badge">Must have</span></dt> <dd>Fast <dl>""",
      "<dt>stimulus</dt> <dd>A query</dd>",
      "<dt>response measure</dt> <dd>10 ms</dd>"
    )
    // Only stimulus and response measure were given, so the environment and source of stimulus
    // pairs are left out.
    assertNotContains(qualityAttributes, "<dt>environment</dt>", "<dt>source of stimulus</dt>")
    assertContains(section(html, "Constraints"), """<dt>Budget <span class="badge">Should have</span></dt> <dd>No fees</dd>""")
  }

  @Test
  def sectionsOfASystem(): Unit = {
    val system = ItSystem(
      "shop",
      "Shop",
      properties = List(
        Description("Where customers order"),
        Criticality("High", "Sales stop"),
        ArchitectureVerdict("Tolerate", "Ageing"),
        ResilienceMeasure("Two zones"),
        Strength("Fast"),
        Threat("Competitors"),
        FatherTime("Launch", LocalDate.of(2020, 3, 1), "Went live"),
        Link("https://example.com", "Shop", "The shop"),
        Opex("Hosting", "Cloud", Category(None), UnitOfMeasure("month"), 500, 12, year2026),
        Capex("Licences", "Yearly", Category(Some("Software")), UnitOfMeasure("licence"), 100, 20, year2025)
      )
    )
    val html = main(system, TownPlan(List(system)))

    assertContains(html, "<p>Where customers order</p>")
    // The criticality level is part of the summary; its description becomes the paragraph.
    assertContains(section(html, "Criticality - High"), "<p>Sales stop</p>")
    assertContains(section(html, "Architecture Verdict"), """<span class="badge">Tolerate</span>""", "<p>Ageing</p>")
    assertContains(section(html, "Resilience"), "<li>Two zones</li>")
    // A lifecycle entry reads as its name, then "on", then the ISO date.
    assertContains(section(html, "Lifecycle"), "<dt>Launch on 2020-03-01</dt> <dd>Went live</dd>")
    assertContains(section(html, "Links"), """<a href="https://example.com"> Shop - The shop </a>""")
    val swot = section(html, "SWOT")
    assertContains(swot, """<section class="strength"> <header>Strengths</header> <ul> <li>Fast</li> </ul>""")
    // Weaknesses has no entries, yet its header and empty list are still written.
    assertContains(swot, """<section class="weakness"> <header>Weaknesses</header> <ul> </ul>""")
    assertContains(swot, """<section class="threat"> <header>Threats</header> <ul> <li>Competitors</li> </ul>""")
    // Fiscal years ascending; a total stands under capex or opex as the cost is one or the other.
    val costs = section(html, "Costs")
    // Licences is capex: 100 times 20 gives 2000 in the capex column, and the opex cell stays
    // empty; Category(Some("Software")) fills the second cell. The 2025 group precedes 2026
    // although the cost is listed later.
    assertContains(costs, """<td colspan="8" class="subheader">2025</td> </tr> <tr> <td>Licences</td> <td>Software</td> <td>Yearly</td> <td>licence</td> <td>100</td> <td>20</td> <td> 2000</td> <td></td>""")
    // Hosting is opex: 500 times 12 gives 6000 in the last cell, with the capex cell empty, and
    // Category(None) leaves the category cell blank.
    assertContains(costs, """<td colspan="8" class="subheader">2026</td> </tr> <tr> <td>Hosting</td> <td></td> <td>Cloud</td> <td>month</td> <td>500</td> <td>12</td> <td></td> <td> 6000</td>""")
  }

  @Test
  def sectionsOfDataObjectsContainersCapabilitiesAndOptions(): Unit = {
    val order = DataObject(
      "order",
      "Order",
      "entity",
      properties = List(
        PII("Holds an address"),
        DataAttribute("number", Some("string"), required = true, multiple = false, Some("The number")),
        DataAttribute("lines", None, required = false, multiple = true, None)
      )
    )
    val container = ItContainer("api", "API", "service", Some(Api(ApiStyle("REST"), ApiScope("internal"), ApiAuthentication("OAuth2"))))
    val capability = BusinessCapability("sales", "Sales", List(KPI("Revenue", "Grows")))
    val option = DecisionOption("pg", "PostgreSQL", Verdict("Chosen", "Best fit"))
    val technology = Technology("scala", "Scala", "language", List(ArchitectureVerdict("Adopt", "Our language")))
    val townPlan = TownPlan(List(order, container, capability, option, technology))

    val orderPage = main(order, townPlan)
    assertContains(section(orderPage, "PII"), "<p>Holds an address</p>")
    val attributes = section(orderPage, "Attributes")
    // The flags are written as yes or no, with their stray spaces kept after folding, and an unset
    // type or description leaves its cell empty.
    assertContains(attributes, "<td>number</td> <td>string</td> <td> yes</td> <td> no </td> <td>The number</td>")
    assertContains(attributes, "<td>lines</td> <td></td> <td> no </td> <td> yes</td> <td></td>")
    assertContains(section(main(container, townPlan), "API"), "<dt>style</dt> <dd>REST</dd>", "<dd>internal</dd>", "<dd>OAuth2</dd>")
    assertContains(section(main(capability, townPlan), "KPI"), "<dt>Revenue</dt> <dd>Grows</dd>")
    // An option's verdict description becomes its outcome paragraph.
    assertContains(main(option, townPlan), """<p class="outcome">Best fit</p>""")
    // A technology's verdict is a paragraph, not a details block.
    val technologyPage = main(technology, townPlan)
    assertContains(technologyPage, """<p class="verdict">Our language</p>""")
    assertNotContains(technologyPage, "Architecture Verdict")
  }

  @Test
  def unknownOrEmptyValuesWriteNothing(): Unit = {
    // The Unknown values of Criticality and ArchitectureVerdict count as absent.
    val system = ItSystem("shop", "Shop", properties = List(Criticality.Unknown, ArchitectureVerdict.Unknown))
    val technology = Technology("scala", "Scala", "language", List(ArchitectureVerdict("Adopt", "")))
    val decision = Decision("db", "Database", DecisionStatus("Open"), outcome = "")
    val townPlan = TownPlan(List(system, technology, decision))

    assertNotContains(main(system, townPlan), "Criticality", "Architecture Verdict")
    // An empty verdict description writes no verdict paragraph; the search also rules out the
    // verdict class attribute.
    assertNotContains(main(technology, townPlan), "verdict")
    // An empty outcome writes no outcome paragraph.
    assertNotContains(main(decision, townPlan), "outcome")
  }
}
