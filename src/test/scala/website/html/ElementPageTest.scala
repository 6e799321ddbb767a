package website.html

import com.innovenso.townplan.io.context.OutputContext
import com.innovenso.townplanner.io.model.NavigationContext
import com.innovenso.townplanner.model.TownPlan
import com.innovenso.townplanner.model.concepts._
import com.innovenso.townplanner.model.concepts.properties.Description
import com.innovenso.townplanner.model.concepts.relationships.Composition
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class ElementPageTest {

  @Test
  def systemPageShowsHeaderDescriptionAndLinksToPlatformAndContainer(): Unit = {
    val platform = ItPlatform("platform", "Sales Platform")
    val system = ItSystem("crm", "CRM", properties = List(Description("Keeps track of customers")))
    val container = ItContainer("crm-api", "CRM API", "microservice")
    val townPlan = TownPlan(
      List(platform, system, container, Composition("platform", "crm"), Composition("crm", "crm-api"))
    )

    val html = ElementPage(system, new NavigationContext(system), townPlan, OutputContext(Nil)).body

    assertTrue(html.contains("""<h1>CRM</h1>"""), html)
    assertTrue(html.contains("""belonging to <a href="../elements/platform.html">Sales Platform</a>"""), html)
    assertTrue(html.contains("<p>Keeps track of customers</p>"), html)
    assertTrue(html.contains("""<a href="../elements/crm-api.html">CRM API</a>"""), html)
    assertTrue(html.contains("""href="../assets/pico.min.css""""), html)
  }
}
