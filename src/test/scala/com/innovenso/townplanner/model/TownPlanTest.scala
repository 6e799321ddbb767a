/*
 * Tests TownPlan's relationship queries, the named lookups built on them, the pairing of a
 * decision's requirements with an option's scores, and reading typed properties off elements. Each
 * plan is a flat list of elements and relationships, and the relationships refer to elements by
 * key.
 */
package com.innovenso.townplanner.model

import com.innovenso.townplanner.model.concepts._
import com.innovenso.townplanner.model.concepts.properties._
import com.innovenso.townplanner.model.concepts.relationships._
import com.innovenso.townplanner.model.concepts.views.TechnologyRadar
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class TownPlanTest {
  private val shop = ItSystem("shop", "Shop")
  private val erp = ItSystem("erp", "ERP")
  private val service = ItContainer("service", "Service", "microservice")
  private val order = DataObject("order", "Order", "entity")
  private val alice = Person("alice", "Alice")
  private val team = Team("team", "Team")
  private val decision = Decision("db", "Database", DecisionStatus("Open"))

  @Test
  def dependenciesFollowDirectionRelationshipClassAndElementClass(): Unit = {
    // Composition from shop to service is the only composition, so each of the first four queries
    // tests one filter: direction, relationship class or element class.
    val townPlan = TownPlan(
      List(shop, erp, service, order, Composition("shop", "service"), Realization("shop", "erp"), Owning("shop", "order"),
        Owning("service", "order"), Owning("shop", "order"), Owning("shop", "missing"), Association("erp", "shop"),
        Association("shop", "order"))
    )
    assertEquals(List(service), townPlan.directOutgoingDependencies(shop, classOf[Composition], classOf[ItContainer]))
    assertEquals(Nil, townPlan.directIncomingDependencies(shop, classOf[Composition], classOf[ItContainer]))
    assertEquals(List(shop), townPlan.directIncomingDependencies(service, classOf[Composition], classOf[ItSystem]))
    // Empty because service, the only composed element, is a container and not a system.
    assertEquals(Nil, townPlan.directOutgoingDependencies(shop, classOf[Composition], classOf[ItSystem]))
    // Repeated relationships and unknown keys add nothing.
    assertEquals(List(order), townPlan.directOutgoingDependencies(shop, classOf[Owning], classOf[CanBeOwned]))
    // Sources come in relationship order, shop before service, and the duplicated shop
    // relationship still yields shop only once.
    assertEquals(List(shop, service), townPlan.directIncomingDependencies(order, classOf[Owning], classOf[CanOwn]))
    // Narrowing the element class to ItContainer drops shop, which is an ItSystem.
    assertEquals(List(service), townPlan.directIncomingDependencies(order, classOf[Owning], classOf[ItContainer]))
    // Both directions, in the order of the relationships.
    assertEquals(List(erp, order), townPlan.directDependencies(shop, classOf[Association]))
    // Erp reaches shop through the incoming end of its only association.
    assertEquals(List(shop), townPlan.directDependencies(erp, classOf[Association]))
  }

  @Test
  def raciRolesShareTheirParentClass(): Unit = {
    val townPlan = TownPlan(List(decision, alice, team, Responsible("alice", "db"), Informed("team", "db"), Stakeholder("team", "db")))
    // Querying by the parent RACI class returns the sources of both the Responsible and the
    // Informed relationship.
    assertEquals(List(alice, team), townPlan.directIncomingDependencies(decision, classOf[RACI], classOf[BusinessActor]))
    // Narrowing to the Informed subclass leaves only team.
    assertEquals(List(team), townPlan.directIncomingDependencies(decision, classOf[Informed], classOf[BusinessActor]))
    // Narrowing the element class to Person leaves only alice.
    assertEquals(List(alice), townPlan.directIncomingDependencies(decision, classOf[RACI], classOf[Person]))
  }

  @Test
  def namedQueriesAndLookups(): Unit = {
    val layer = PlatformLayer("front", "Front")
    val platform = ItPlatform("platform", "Platform")
    val scalaLanguage = Technology("scala", "Scala", "language")
    val townPlan = TownPlan(
      List(layer, platform, shop, erp, service, scalaLanguage, alice, team, Composition("platform", "shop"),
        Composition("platform", "erp"), Composition("shop", "service"), Composition("team", "alice"),
        Implementation("service", "scala"), Knowledge("team", "scala"), Delivery("team", "shop"))
    )
    // These lookups follow the relationships above: platform composes shop and erp, shop composes
    // service, team composes alice, and service is implemented in Scala. Team also knows Scala and
    // delivers shop.
    assertEquals(Some(platform), townPlan.systemPlatform(shop))
    assertEquals(List(shop, erp), townPlan.platformSystems(platform))
    assertEquals(Some(shop), townPlan.system(service))
    assertEquals(List(team), townPlan.teams(alice))
    assertEquals(List(scalaLanguage), townPlan.technologies(service))
    assertEquals(List(service), townPlan.modelComponentsImplementedByTechnology(scalaLanguage, classOf[ItContainer]))
    assertEquals(List(team), townPlan.teamsKnowingTechnology(scalaLanguage))
    assertEquals(List(team), townPlan.teamsDelivering(shop))
    assertEquals(Some(erp), townPlan.system("erp"))
    // None, because the key platform belongs to an ItPlatform and not to a system.
    assertEquals(None, townPlan.system("platform"))
    assertEquals(Some(layer), townPlan.platformLayer("front"))
    // The plan's technologies form one radar; a plan without technologies gives no radar.
    assertEquals(List(TechnologyRadar(List(scalaLanguage))), townPlan.technologyRadars)
    assertEquals(Nil, TownPlan(List(shop)).technologyRadars)
  }

  @Test
  def scoresPairTheDecisionsRequirementsWithTheOptionsScores(): Unit = {
    val weight = RequirementWeight("Must")
    val sql = FunctionalRequirement("sql", "SQL", "", weight)
    val latency = QualityAttributeRequirement("latency", "Latency", "", weight)
    val budget = Constraint("budget", "Budget", "", weight)
    val unscored = FunctionalRequirement("json", "JSON", "", weight)
    // The requirements are listed as budget, unscored, latency, sql. The scores come back as
    // functional, then quality attribute, then constraint, and unscored, which has no matching
    // score, is left out.
    val withRequirements = decision.copy(properties = List(budget, unscored, latency, sql))
    val budgetScore = RequirementScore("budget", "Meets", "")
    val sqlScore = RequirementScore("sql", "Exceeds", "")
    val latencyScore = RequirementScore("latency", "Fails", "")
    val option = DecisionOption("pg", "PostgreSQL", Verdict("Chosen", ""), List(budgetScore, latencyScore, sqlScore))
    val townPlan = TownPlan(List(withRequirements, option, Composition("db", "pg")))

    assertEquals(List(sql -> sqlScore, latency -> latencyScore, budget -> budgetScore), townPlan.scores(option))
    // Each typed query keeps only the pairs of its own kind of requirement.
    assertEquals(List(sql -> sqlScore), townPlan.functionalRequirementScores(option))
    assertEquals(List(latency -> latencyScore), townPlan.qualityAttributeRequirementScores(option))
    assertEquals(List(budget -> budgetScore), townPlan.constraintScores(option))
    // Without the Composition linking decision db to option pg, scores returns nothing.
    assertEquals(Nil, TownPlan(List(withRequirements, option)).scores(option))
  }

  @Test
  def propertiesAreReadByType(): Unit = {
    val year2026 = FiscalYear(2026)
    val year2025 = FiscalYear(2025)
    // Hosting's two amounts are 10 and 12, and its totalCost checked below is 10 × 12 = 120.
    val hosting = Opex("Hosting", "", Category(None), UnitOfMeasure("month"), 10, 12, year2026)
    val licences = Capex("Licences", "", Category(None), UnitOfMeasure("licence"), 5, 3, year2025)
    val support = Opex("Support", "", Category(None), UnitOfMeasure("year"), 7, 1, year2026)
    val system = ItSystem("s", "S", properties = List(hosting, Criticality("High", ""), licences, support))

    // Fiscal years come back distinct and ascending, 2025 before 2026, even though a 2026 cost is
    // listed first.
    assertEquals(List(year2025, year2026), system.costFiscalYears)
    // costs keeps the year's costs in property order and skips both the Criticality property and
    // the 2025 capex.
    assertEquals(List(hosting, support), system.costs(year2026))
    assertEquals(BigDecimal(120), hosting.totalCost)
    assertEquals(Criticality("High", ""), system.criticality)
    assertEquals(false, system.isUnknownCriticality)
    // shop has no Criticality property, so its criticality is unknown and its architecture verdict
    // is Unknown.
    assertEquals(true, shop.isUnknownCriticality)
    assertEquals(ArchitectureVerdict.Unknown, shop.architectureVerdict)
  }
}
