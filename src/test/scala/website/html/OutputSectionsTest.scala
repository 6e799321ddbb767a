/*
 * Checks how outputs recorded in an OutputContext are linked from element pages, and how
 * OutputContext filters them. Each Output pairs a view, a format, the elements it shows and a file
 * name. On a page, Svg outputs become diagrams with a caption and an image, Pdf outputs become
 * documents and Xml outputs become exports, all under ../assets. A diagram is also listed when a
 * FlowViewIllustration ties the element to a flow view, and then only once, even if the diagram
 * also shows the element.
 */
package website.html

import com.innovenso.townplan.io.context._
import com.innovenso.townplanner.model.TownPlan
import com.innovenso.townplanner.model.concepts._
import com.innovenso.townplanner.model.concepts.properties.FlowViewIllustration
import com.innovenso.townplanner.model.concepts.views.{FlowView, View}
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import website.html.Pages._

class OutputSectionsTest {
  private val flow = View("Order flow", Some("today"))
  private val context = View("Shop context")
  private val record = View("Decision record")
  private val export = View("Order export")
  private val capability = BusinessCapability("sales", "Sales", List(FlowViewIllustration("flow"), FlowViewIllustration("unknown")))
  private val shop = ItSystem("shop", "Shop")
  private val erp = ItSystem("erp", "ERP")
  private val decision = Decision("db", "Database", DecisionStatus("Decided"))
  private val order = DataObject("order", "Order", "entity")
  private val townPlan = TownPlan(List(capability, shop, erp, decision, order, FlowView("flow", flow)))
  private val flowDiagram = Output(flow, Svg, List(shop), "flow.svg")
  private val contextDiagram = Output(context, Svg, List(shop, erp), "context.svg")
  private val recordDocument = Output(record, Pdf, List(decision), "record.pdf")
  private val orderExport = Output(export, Xml, List(order, shop), "order.xml")
  private val outputs = OutputContext(List(flowDiagram, contextDiagram, recordDocument, orderExport))

  @Test
  def pagesLinkToTheirDiagramsDocumentsAndExports(): Unit = {
    // The capability is illustrated by the flow view, whose diagram does not show it.
    assertContains(
      section(main(capability, townPlan, outputs), "Diagrams"),
      """<figcaption>Order flow - today</figcaption> <img src="../assets/flow.svg" alt="Order flow"/>"""
    )
    // The shop is shown in both diagrams, so both images appear in its block.
    val shopDiagrams = section(main(shop, townPlan, outputs), "Diagrams")
    assertContains(shopDiagrams, """<img src="../assets/flow.svg"""", """<img src="../assets/context.svg"""")
    assertContains(section(main(decision, townPlan, outputs), "Documents"), """<a href="../assets/record.pdf" title="Decision record">Decision record</a>""")
    assertContains(section(main(order, townPlan, outputs), "Exports"), """<a href="../assets/order.xml" title="Order export">Order export</a>""")
    // ERP is shown only in the context diagram, so its page has no flow image and no document or
    // export blocks.
    assertNotContains(main(erp, townPlan, outputs), "flow.svg", "Documents", "Exports")
    // With an empty context no Diagrams block is written at all.
    assertNotContains(main(shop, townPlan, OutputContext(Nil)), "Diagrams")
  }

  @Test
  def aDiagramThatIllustratesAndShowsTheElementIsListedOnce(): Unit = {
    val integration = ItSystemIntegration("shop-erp", "Shop to ERP", "shop", "erp", properties = List(FlowViewIllustration("flow")))
    val diagrams = main(integration, townPlan, OutputContext(List(Output(flow, Svg, List(integration), "flow.svg"))))
    // Counts the file name in the main part; a count of one means a single figure.
    assertEquals(1, "flow.svg".r.findAllIn(diagrams).size, diagrams)
  }

  @Test
  def outputsAreFilteredByFormatViewAndEveryElementGiven(): Unit = {
    // Without filters all outputs come back in the order given.
    assertEquals(List(flowDiagram, contextDiagram, recordDocument, orderExport), outputs.outputs())
    assertEquals(List(flowDiagram, contextDiagram), outputs.outputs(Some(Svg)))
    assertEquals(List(contextDiagram), outputs.outputs(view = Some(context)))
    // An elements filter keeps outputs that show every listed element: shop alone matches three
    // outputs, and shop with ERP matches only the context diagram.
    assertEquals(List(flowDiagram, contextDiagram, orderExport), outputs.outputs(elements = List(shop)))
    assertEquals(List(contextDiagram), outputs.outputs(elements = List(shop, erp)))
    // Filters combine, so the only Xml output that shows the shop remains.
    assertEquals(List(orderExport), outputs.outputs(Some(Xml), elements = List(shop)))
    // No Pdf output belongs to the flow view, which gives an empty list.
    assertEquals(Nil, outputs.outputs(Some(Pdf), view = Some(flow)))
  }
}
