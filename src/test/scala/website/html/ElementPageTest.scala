/*
 * Renders single element pages through ElementPage and searches their text. The first test builds
 * a platform, a system and a container joined by compositions, then checks the system page's
 * title, parent link, description, child link and stylesheet path. The second reads only the h2
 * header line for many element kinds and checks which relation phrase and badge each kind gets.
 * The third checks that elements with no properties or relations get no details blocks or
 * paragraphs in their main part.
 */
package website.html

import com.innovenso.townplan.io.context.OutputContext
import com.innovenso.townplanner.io.model.NavigationContext
import com.innovenso.townplanner.model.TownPlan
import com.innovenso.townplanner.model.concepts._
import com.innovenso.townplanner.model.concepts.properties.{ArchitectureVerdict, Description, Tag, Color}
import com.innovenso.townplanner.model.concepts.relationships.Composition
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import website.html.Pages._

import java.time.LocalDate

class ElementPageTest {

  @Test
  def systemPageShowsHeaderDescriptionAndLinksToPlatformAndContainer(): Unit = {
    val platform = ItPlatform("platform", "Sales Platform")
    val system = ItSystem("crm", "CRM", properties = List(Description("Keeps track of customers")))
    val container = ItContainer("crm-api", "CRM API", "microservice")
    val townPlan = TownPlan(
      List(platform, system, container, Composition("platform", "crm"), Composition("crm", "crm-api"))
    )

    // The raw body is searched without folding white space, so each asserted fragment must appear
    // literally, on one line, in the template output.
    val html = ElementPage(system, new NavigationContext(system), townPlan, OutputContext(Nil)).body

    assertTrue(html.contains("""<h1>CRM</h1>"""), html)
    // The parent link comes from Composition("platform", "crm"), whose first key is the parent;
    // the container link further down comes from Composition("crm", "crm-api"), where crm is the
    // parent.
    assertTrue(html.contains("""belonging to <a href="../elements/platform.html">Sales Platform</a>"""), html)
    assertTrue(html.contains("<p>Keeps track of customers</p>"), html)
    assertTrue(html.contains("""<a href="../elements/crm-api.html">CRM API</a>"""), html)
    assertTrue(html.contains("""href="../assets/pico.min.css""""), html)
  }

  @Test
  def headerLineDependsOnTheKindOfElement(): Unit = {
    val enterprise = Enterprise("acme", "ACME")
    val sales = BusinessCapability("sales", "Sales")
    val ordering = BusinessCapability("ordering", "Ordering")
    val system = ItSystem("shop", "Shop")
    val container = ItContainer("api", "API", "microservice")
    val order = DataObject("order", "Order", "entity", Some(DataClassification(DataClassificationLevel("Confidential"))))
    val decision = Decision("db", "Database", DecisionStatus("Decided"))
    val option = DecisionOption("pg", "PostgreSQL", Verdict("Chosen", ""))
    val project = ItProject("project", "Replatforming")
    val milestone = ItProjectMilestone("m1", "First release", Some(DueDate(LocalDate.of(2027, 1, 15))))
    val technology = Technology("scala", "Scala", "language", List(ArchitectureVerdict("Adopt", "")))
    val person = Person("alice", "Alice", List(Tag("expert", Color(200, 40, 0))))
    val townPlan = TownPlan(
      List(enterprise, sales, ordering, system, container, order, decision, option, project, milestone, technology,
        person, Composition("acme", "sales"), Composition("sales", "ordering"), Composition("shop", "api"),
        Composition("db", "pg"), Composition("project", "m1"))
    )
    // Keeps the text from the opening <h2> up to the closing tag, with white space folded, so no
    // assertion can match the menu or main part.
    def header(element: com.innovenso.townplanner.model.language.Element): String = {
      val html = page(element, townPlan)
      html.substring(html.indexOf("<h2>"), html.indexOf("</h2>"))
    }

    assertContains(header(sales), s"Business Capability of ${link("acme", "ACME")}")
    // A capability under another capability reads "and part of" that parent, while one directly
    // under the enterprise reads "of".
    assertContains(header(ordering), s"Business Capability and part of ${link("sales", "Sales")}")
    assertContains(header(container), s"IT Container belonging to ${link("shop", "Shop")}")
    // A data object's header has no kind label: with a classification the h2 opens straight with
    // its badge, and without one no badge is written at all.
    assertContains(header(order), """<h2> <span class="badge">Confidential</span>""")
    assertNotContains(header(order), "Data Object")
    assertContains(header(decision), """Decision <span class="badge">Decided</span>""")
    assertContains(header(option), s"""Decision Option of ${link("db", "Database")} <span class="badge">Chosen</span>""")
    // The due date is printed in ISO form, so LocalDate.of(2027, 1, 15) reads due 2027-01-15.
    assertContains(header(milestone), s"""IT Project Milestone of ${link("project", "Replatforming")} <span class="badge">due 2027-01-15</span>""")
    assertContains(header(technology), """Technology - language <span class="badge">Adopt</span>""")
    // A tag is drawn in its color: Color(200, 40, 0) gives a half-transparent rgba background and
    // a solid rgb border.
    assertContains(header(person), "<h2> Person ", """rgba(200, 40, 0, .5); border-color: rgb(200, 40, 0);">expert</span>""")
    // A relation that is absent drops its phrase.
    assertNotContains(header(system), "belonging to")
    assertNotContains(header(sales), "part of")
    assertNotContains(header(DataObject("plain", "Plain", "entity")), "badge")
  }

  @Test
  def elementWithoutPropertiesOrRelationsGetsNoSections(): Unit = {
    // One element of each of nine kinds, none with properties or relationships.
    val townPlan = TownPlan(List(ItSystem("shop", "Shop"), ItContainer("api", "API", "microservice"),
      Decision("db", "Database", DecisionStatus("Open")), Risk("risk", "Risk", RiskType("Strategic")),
      DecisionOption("pg", "PostgreSQL", Verdict("Open", "")), ItProject("project", "Project"), Team("team", "Team"),
      DataObject("order", "Order", "entity"), Technology("scala", "Scala", "language")))

    townPlan.components(classOf[com.innovenso.townplanner.model.language.Element]).foreach { element =>
      // main cuts from <main to </main>, so the header and menu are excluded; "<p" catches
      // paragraphs with or without attributes.
      assertNotContains(main(element, townPlan), "<details>", "<p")
    }
  }
}
