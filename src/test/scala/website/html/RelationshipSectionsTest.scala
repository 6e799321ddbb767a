/*
 * Checks the relationship sections of element pages against one shared town plan whose elements
 * are related in many ways. sectionOf renders an element's main part and cuts out the details
 * block whose summary starts with the given text, failing the test when there is none. Most checks
 * then look for the link to the other end. A relation is checked from both ends where both pages
 * show it, and the absence checks confirm that an element lacking a relation gets no block for it.
 */
package website.html

import com.innovenso.townplanner.model.TownPlan
import com.innovenso.townplanner.model.concepts._
import com.innovenso.townplanner.model.concepts.properties._
import com.innovenso.townplanner.model.concepts.relationships._
import com.innovenso.townplanner.model.language.Element
import org.junit.jupiter.api.Test
import website.html.Pages._

class RelationshipSectionsTest {
  private val acme = Enterprise("acme", "ACME")
  private val sales = BusinessCapability("sales", "Sales")
  private val ordering = BusinessCapability("ordering", "Ordering")
  private val commerce = ArchitectureBuildingBlock("commerce", "Commerce")
  private val platform = ItPlatform("platform", "Sales Platform")
  private val shop = ItSystem("shop", "Shop")
  private val erp = ItSystem("erp", "ERP")
  private val frontend = ItContainer("frontend", "Frontend", "web app")
  private val service = ItContainer("service", "Service", "microservice")
  private val integration = ItSystemIntegration("shop-erp", "Shop to ERP", "shop", "erp")
  private val order = DataObject("order", "Order", "entity")
  private val scalaLanguage = Technology("scala", "Scala", "language")
  private val must = RequirementWeight("Must have")
  /**
   * The requirements have empty descriptions and serve as targets for the option's scores keyed
   * sql and budget; latency is left unscored.
   */
  private val decision = Decision(
    "db",
    "Database",
    DecisionStatus("Decided"),
    properties = List(
      FunctionalRequirement("sql", "SQL", "", must),
      QualityAttributeRequirement("latency", "Latency", "", must),
      Constraint("budget", "Budget", "", must)
    )
  )
  /**
   * The chosen option has a description, shown in the options table, and scores for two of the
   * three requirements.
   */
  private val chosen = DecisionOption(
    "pg",
    "PostgreSQL",
    Verdict("Chosen", ""),
    List(Description("Open source"), RequirementScore("sql", "Exceeds", "Full SQL"), RequirementScore("budget", "Meets", "Free"))
  )
  private val rejected = DecisionOption("oracle", "Oracle", Verdict("Rejected", ""))
  private val project = ItProject("project", "Replatforming")
  private val milestone = ItProjectMilestone("m1", "First release")
  private val alice = Person("alice", "Alice")
  private val bob = Person("bob", "Bob")
  private val team = Team("team", "Team")

  /**
   * In Composition the first key is the parent, and in Realization the first key realizes the
   * second; the expected section titles follow these directions.
   */
  private val townPlan = TownPlan(
    List(acme, sales, ordering, commerce, platform, shop, erp, frontend, service, integration, order, scalaLanguage,
      decision, chosen, rejected, project, milestone, alice, bob, team,
      Composition("acme", "sales"), Composition("sales", "ordering"), Realization("commerce", "sales"),
      Realization("platform", "commerce"), Realization("shop", "commerce"), Composition("platform", "shop"),
      Composition("shop", "frontend"), Composition("shop", "service"), Owning("service", "order"),
      Processing("erp", "order"), Producing("service", "order"), Consuming("erp", "order"),
      Accessing("frontend", "order"), Transporting("shop-erp", "order"), Association("shop", "erp"),
      Responsible("alice", "db"), Accountable("bob", "db"), Consulted("team", "db"), Informed("alice", "db"),
      Stakeholder("bob", "project"), Composition("team", "alice"), Delivery("team", "shop"), Knowledge("team", "scala"),
      Knowledge("alice", "scala"), Implementation("service", "scala"), Composition("project", "m1"),
      Impact("project", "shop"), Composition("db", "pg"), Composition("db", "oracle"))
  )

  private def sectionOf(element: Element, summary: String): String = section(main(element, townPlan), summary)

  @Test
  def dataObjectSectionsNameWhoUsesItAndUsersNameTheDataObject(): Unit = {
    val orderLink = link("order", "Order")
    // A data object's summaries name both the relation and the user's kind, so an IT Container
    // owner lands under Owned By IT Containers.
    assertContains(sectionOf(order, "Owned By IT Containers"), link("service", "Service"))
    assertContains(sectionOf(service, "Owning"), orderLink)
    assertContains(sectionOf(order, "Processed By IT Systems"), link("erp", "ERP"))
    assertContains(sectionOf(erp, "Processing"), orderLink)
    assertContains(sectionOf(order, "Produced By IT Containers"), link("service", "Service"))
    assertContains(sectionOf(service, "Producing"), orderLink)
    assertContains(sectionOf(order, "Consumed By IT Systems"), link("erp", "ERP"))
    assertContains(sectionOf(erp, "Consuming"), orderLink)
    assertContains(sectionOf(order, "Accessed By IT Containers"), link("frontend", "Frontend"))
    assertContains(sectionOf(frontend, "Accessing"), orderLink)
    // Unlike the other data object summaries, this one writes "by" in lower case.
    assertContains(sectionOf(order, "Transported by IT System Integrations"), link("shop-erp", "Shop to ERP"))
    assertContains(sectionOf(integration, "Transporting"), orderLink)
    // Only the kinds that have a relation get a block.
    assertNotContains(main(order, townPlan), "Owned By IT Systems", "Processed By IT Containers")
  }

  @Test
  def associationsShowOnBothEnds(): Unit = {
    // The one Association between shop and ERP produces the same block on both pages.
    assertContains(sectionOf(shop, "Associated with IT System"), link("erp", "ERP"))
    assertContains(sectionOf(erp, "Associated with IT System"), link("shop", "Shop"))
    assertNotContains(main(order, townPlan), "Associated with")
  }

  @Test
  def peopleTeamsAndTechnologies(): Unit = {
    val raci = sectionOf(decision, "RACI")
    // Each cell holds a one-item list; responsible Alice sits next to accountable Bob, and
    // consulted Team next to informed Alice.
    assertContains(raci, s"<td><ul> <li>${link("alice", "Alice")}</li> </ul></td> <td><ul> <li>${link("bob", "Bob")}</li> </ul></td>")
    assertContains(raci, s"<td><ul> <li>${link("team", "Team")}</li> </ul></td> <td><ul> <li>${link("alice", "Alice")}</li> </ul></td>")
    assertContains(sectionOf(project, "Stakeholders"), link("bob", "Bob"))
    // Composition("team", "alice") makes Alice a member, and summaries on people and teams carry
    // the element's own title.
    assertContains(sectionOf(alice, "Teams Alice belongs to"), link("team", "Team"))
    assertContains(sectionOf(team, "Members of Team"), link("alice", "Alice"))
    assertContains(sectionOf(shop, "Teams delivering Shop"), link("team", "Team"))
    assertContains(sectionOf(scalaLanguage, "Teams with expertise in Scala"), link("team", "Team"))
    assertContains(sectionOf(alice, "Technologies Alice has expertise in"), link("scala", "Scala"))
    assertContains(sectionOf(service, "Technologies"), link("scala", "Scala"))
    assertContains(sectionOf(scalaLanguage, "Containers implementing Scala"), link("service", "Service"))
    // Bob is only accountable and a stakeholder, so his page has no team or technology block.
    assertNotContains(main(bob, townPlan), "Teams", "Technologies")
  }

  @Test
  def structureOfSystemsCapabilitiesAndBuildingBlocks(): Unit = {
    assertContains(sectionOf(shop, "Containers belonging to Shop"), link("frontend", "Frontend"), link("service", "Service"))
    assertContains(sectionOf(platform, "Systems belonging to Sales Platform"), link("shop", "Shop"))
    assertContains(sectionOf(commerce, "Systems realizing Commerce"), link("shop", "Shop"))
    assertContains(sectionOf(commerce, "Platforms realizing Commerce"), link("platform", "Sales Platform"))
    // Realization("commerce", "sales") shows on Commerce as realized capabilities and on Sales as
    // realizing building blocks.
    assertContains(sectionOf(commerce, "Business Capabilities realized by Commerce"), link("sales", "Sales"))
    assertContains(sectionOf(sales, "Architecture Building Blocks realizing Sales"), link("commerce", "Commerce"))
    assertContains(sectionOf(shop, "Architecture Building Blocks realized by Shop"), link("commerce", "Commerce"))
    assertContains(sectionOf(platform, "Architecture Building Blocks realized by Sales Platform"), link("commerce", "Commerce"))
    // The enterprise lists only its direct capabilities; Ordering sits under Sales, not directly
    // under ACME.
    assertContains(sectionOf(acme, "Business Capabilities"), link("sales", "Sales"))
    assertNotContains(sectionOf(acme, "Business Capabilities"), "Ordering")
    assertContains(sectionOf(sales, "Child Capabilities"), link("ordering", "Ordering"))
    // Ordering has no children of its own, so it gets no block.
    assertNotContains(main(ordering, townPlan), "Child Capabilities")
  }

  @Test
  def projectsAndDecisions(): Unit = {
    assertContains(sectionOf(project, "Milestones of Replatforming"), link("m1", "First release"))
    assertContains(sectionOf(shop, "Projects impacting Shop"), link("project", "Replatforming"))
    assertContains(sectionOf(project, "Impacted by Replatforming"), link("shop", "Shop"))
    val options = sectionOf(decision, "Options Considered")
    // Each option row starts with its link, then its description and verdict; Oracle has no
    // description, so that cell is empty.
    assertContains(options, s"<th>${link("pg", "PostgreSQL")}</th> <th>Open source</th> <th>Chosen</th>")
    assertContains(options, s"<th>${link("oracle", "Oracle")}</th> <th></th> <th>Rejected</th>")
    // Only scored requirements are listed, each kind under its own subheader.
    val scores = sectionOf(chosen, "Requirement Scores")
    // Each kind is introduced by a subheader row, and each score row holds the requirement title,
    // its weight, the score and its text.
    assertContains(scores, """Functional requirements</td> </tr> <tr> <td>SQL</td> <td>Must have</td> <td>Exceeds</td> <td>Full SQL</td>""")
    assertContains(scores, """Constraints</td> </tr> <tr> <td>Budget</td> <td>Must have</td> <td>Meets</td> <td>Free</td>""")
    // Latency has no score, so neither it nor its kind's subheader appears.
    assertNotContains(scores, "Quality Attribute", "Latency")
    // An option without scores gets no scores block.
    assertNotContains(main(rejected, townPlan), "Requirement Scores")
  }
}
