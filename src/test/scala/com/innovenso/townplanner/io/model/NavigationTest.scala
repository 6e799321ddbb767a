/*
 * Checks the relative paths that navigation contexts produce, and which entries the elements menu
 * of a NavigationTree holds.
 */
package com.innovenso.townplanner.io.model

import com.innovenso.townplan.io.context.{Output, Pdf}
import com.innovenso.townplanner.model.TownPlan
import com.innovenso.townplanner.model.concepts.{Decision, DecisionStatus, ItSystem, Risk, RiskType}
import com.innovenso.townplanner.model.concepts.views.View
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class NavigationTest {
  private val system = ItSystem("shop", "Shop")
  private val risk = Risk("lock-in", "Lock-in", RiskType("Strategic"))

  @Test
  def pathsAreRelativeToThePage(): Unit = {
    // An element page sits one folder below the root, so element links, home and assets all gain a
    // ../ prefix.
    val elementPage = new NavigationContext(system)
    assertEquals("../elements/lock-in.html", elementPage.relativePathTo(risk))
    assertEquals("../index.html", elementPage.home)
    assertEquals("../assets/pico.min.css", elementPage.relativePathToStaticAsset("pico.min.css"))
    // A generated output resolves by its file name, the same way as a named asset.
    assertEquals("../assets/shop.pdf", elementPage.relativePathToStaticAsset(Output(View("Shop"), Pdf, List(system), "shop.pdf")))

    // An index page sits at the root, so the same targets carry no prefix.
    val rootPage = IndexPage("Risks", "risks.html", classOf[Risk])
    assertEquals("elements/lock-in.html", rootPage.relativePathTo(risk))
    assertEquals("index.html", rootPage.home)
    assertEquals("assets/townplanner.css", rootPage.relativePathToStaticAsset("townplanner.css"))
  }

  @Test
  def elementsMenuHasTheIndexPagesOfKindsThePlanHolds(): Unit = {
    val townPlan = TownPlan(List(system, risk, Decision("db", "Database", DecisionStatus("Open"))))
    // The menu does not follow the plan's order: risk comes before decision in the plan, yet
    // Decisions comes before Risks.
    assertEquals(
      List(MenuItem("../index.html", "IT Systems"), MenuItem("../decisions.html", "Decisions"), MenuItem("../risks.html", "Risks")),
      new NavigationTree(new NavigationContext(system), townPlan).elementsMenu
    )
    // An empty plan yields an empty menu.
    assertEquals(Nil, new NavigationTree(IndexPage.all.head, TownPlan(Nil)).elementsMenu)
  }
}
