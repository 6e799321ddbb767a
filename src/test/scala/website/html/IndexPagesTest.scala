/*
 * Renders the index page templates against one shared town plan and checks their rows as text with
 * white space folded. index looks up an IndexPage by its title in IndexPage.all and passes it,
 * with the plan, to a Twirl template's f function. row and rowLink build the expected cells of one
 * table row, so each assertion pins a whole row in column order. The first test covers each index
 * kind, including sorting by title and blank or Unknown cells for missing data; the second checks
 * the menu of index pages.
 */
package website.html

import com.innovenso.townplanner.io.model.IndexPage
import com.innovenso.townplanner.model.TownPlan
import com.innovenso.townplanner.model.concepts._
import com.innovenso.townplanner.model.concepts.properties._
import com.innovenso.townplanner.model.concepts.relationships.{Composition, Implementation}
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import website.html.Pages._

import java.time.LocalDate

class IndexPagesTest {
  /**
   * One criticality shared by the platform, the shop, the integration and the risk, so each of
   * their indexes shows High.
   */
  private val high = Criticality("High", "")
  private val layer = PlatformLayer("front", "Front Office")
  private val townPlan = TownPlan(
    List(
      layer,
      ItPlatform("platform", "Sales Platform", List(high, ArchitectureVerdict("Invest", ""))),
      ItSystem("shop", "Web Shop", Some(layer), List(high, ArchitectureVerdict("Tolerate", ""))),
      ItSystem("crm", "CRM"),
      ItContainer("service", "Order Service", "microservice", Some(Api(ApiStyle("REST"), ApiScope("internal"), ApiAuthentication("OAuth2")))),
      ItContainer("frontend", "Frontend", "web app"),
      Technology("scala", "Scala", "language"),
      Technology("java", "Java", "language"),
      ItSystemIntegration("shop-crm", "Shop to CRM", "shop", "crm", Some(Volume("many")), None, List(high)),
      DataObject("order", "Order", "entity", Some(DataClassification(DataClassificationLevel("Confidential"))), List(Description("An order"))),
      DataObject("customer", "Customer", "entity"),
      Decision("db", "Database", DecisionStatus("Decided"), "PostgreSQL", Some(DueDate(LocalDate.of(2026, 6, 30)))),
      Decision("cloud", "Cloud", DecisionStatus("Open")),
      DecisionOption("pg", "PostgreSQL", Verdict("Chosen", "Best fit")),
      DecisionOption("oracle", "Oracle", Verdict("Rejected", "Costly")),
      Risk("lock-in", "Vendor lock-in", RiskType("Strategic"), List(Description("One cloud"), Description("second"), high)),
      Composition("platform", "shop"),
      Composition("shop", "service"),
      Implementation("service", "scala"),
      Implementation("service", "java"),
      Composition("db", "pg")
    )
  )

  /**
   * find(...).get throws when no IndexPage carries that title, which fails the test.
   */
  private def index(title: String, template: (IndexPage, TownPlan) => play.twirl.api.Html): String =
    squash(template(IndexPage.all.find(_.title == title).get, townPlan))

  /**
   * Cells are joined by one space, as squash leaves them between tags; row("", "") gives <td></td>
   * <td></td>.
   */
  private def row(cells: String*): String = cells.map(cell => s"<td>$cell</td>").mkString(" ")
  private def rowLink(key: String, title: String): String = s"""<td><a href="elements/$key.html">$title</a></td>"""

  @Test
  def indexPagesListTheirComponentsSortedByTitle(): Unit = {
    val systems = index("IT Systems", ItSystemIndex.f)
    assertContains(systems, "<title>IT Systems</title>", "<h1>IT Systems</h1>", """href="assets/pico.min.css"""")
    // CRM has no platform, layer, criticality or verdict: the first two cells stay empty while the
    // last two read Unknown.
    assertContains(systems, rowLink("crm", "CRM") + " " + row("", "", "Unknown", "Unknown"))
    // After folding, the platform cell keeps a space on each side, unlike the layer cell.
    assertContains(systems, rowLink("shop", "Web Shop") + " " + row(" Sales Platform ", "Front Office", "High", "Tolerate"))
    // Rows are sorted by title, so CRM comes before Web Shop whatever the plan's order.
    assertTrue(systems.indexOf("CRM</a>") < systems.indexOf("Web Shop</a>"))

    val containers = index("IT Containers", ItContainerIndex.f)
    assertContains(containers, rowLink("frontend", "Frontend") + " " + row("web app", "", "", "", "", "", ""))
    assertContains(containers, rowLink("service", "Order Service") + " " +
      row("microservice", "Web Shop", "Sales Platform", "Scala, Java", "REST", "internal", "OAuth2"))

    assertContains(index("IT Platforms", ItPlatformIndex.f), rowLink("platform", "Sales Platform") + " " + row("High", "Invest"))
    assertContains(index("IT System Integrations", ItSystemIntegrationIndex.f),
      rowLink("shop-crm", "Shop to CRM") + " " + row("Web Shop", "CRM", "many", "", "High", "Unknown"))

    val dataObjects = index("Data Objects", DataObjectIndex.f)
    assertContains(dataObjects, rowLink("order", "Order") + " " + row("entity", "Confidential", "An order"))
    assertContains(dataObjects, rowLink("customer", "Customer") + " " + row("entity", "", ""))
    // Customer sorts before Order although it comes later in the plan.
    assertTrue(dataObjects.indexOf("Customer</a>") < dataObjects.indexOf("Order</a>"))

    val decisions = index("Decisions", DecisionIndex.f)
    // The decisions index uses its own heading instead of its menu title.
    assertContains(decisions, "<title>Architecture Decision Record</title>", "<h1>Architecture Decision Record</h1>")
    assertContains(decisions, rowLink("db", "Database") + " " + row("Decided", "2026-06-30", "PostgreSQL"))
    assertContains(decisions, rowLink("cloud", "Cloud") + " " + row("Open", "", ""))

    val options = index("Decision Options", DecisionOptionIndex.f)
    assertContains(options, rowLink("pg", "PostgreSQL") + " " + row("Database", "Chosen", "Best fit"))
    // Oracle is composed under no decision, so its decision cell is empty, while PostgreSQL names
    // Database through Composition("db", "pg").
    assertContains(options, rowLink("oracle", "Oracle") + " " + row("", "Rejected", "Costly"))

    // Only the first of the risk's two descriptions is shown.
    assertContains(index("Risks", RiskIndex.f), rowLink("lock-in", "Vendor lock-in") + " " + row("Strategic", "High", "One cloud"))
  }

  @Test
  def menuListsTheIndexPagesThePlanHasComponentsFor(): Unit = {
    // With a plan holding only a system, the menu has only the IT Systems entry, and that entry
    // links to index.html, the same target as the logo.
    val onlySystems = squash(ItSystemIndex(IndexPage.all.head, TownPlan(List(ItSystem("shop", "Shop")))))
    assertContains(onlySystems, """<li class="logo"><a href="index.html">Town Plan</a></li>""")
    assertContains(onlySystems, """<ul role="listbox"> <li><a href="index.html">IT Systems</a></li> </ul>""")

    val systems = index("IT Systems", ItSystemIndex.f)
    // The shared plan has risks and technologies, so their entries appear in the menu too.
    assertContains(systems, """<li><a href="risks.html">Risks</a></li>""", """<li><a href="technology-radar.html">Technology Radar</a></li>""")
  }
}
