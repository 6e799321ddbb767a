/*
 * Builds a sample town plan and a matching output context as public vals, and main hands both to
 * write together with the site folder. write works in four passes: a page per element, the index
 * pages, the copied assets, then one file per output in assets/. Index templates come from a map
 * keyed by each index page's component class. Every page is written through writePage, which
 * creates its folder first.
 */
package website

import com.innovenso.townplan.io.context._
import com.innovenso.townplanner.io.model.{IndexPage, NavigationContext}
import com.innovenso.townplanner.model.TownPlan
import com.innovenso.townplanner.model.concepts._
import com.innovenso.townplanner.model.concepts.properties._
import com.innovenso.townplanner.model.concepts.relationships._
import com.innovenso.townplanner.model.concepts.views.{FlowView, View}
import com.innovenso.townplanner.model.language.Element
import play.twirl.api.Html
import website.html._

import java.nio.charset.StandardCharsets
import java.nio.file.{Files, Path, Paths}
import java.time.LocalDate

/**
 * Writes the website of a small town plan to a folder (default target/site): a page per element
 * in elements/, the index pages and the technology radar at the root, the assets in assets/. The
 * diagram, document and export outputs are blank placeholder files: their renderers are not part
 * of this library.
 */
object WebsiteExample {

  def main(args: Array[String]): Unit = {
    // The first argument, if any, is the site folder, and further arguments are ignored.
    val site = Paths.get(args.headOption.getOrElse("target/site"))
    write(site, townPlan, outputContext)
    println(s"Website written to ${site.toAbsolutePath}")
  }

  /**
   * One tag shared by the platform and the shop, so both list the same tag.
   */
  private val cloud = Tag("cloud", Color(40, 120, 200))
  /**
   * Every cost in the example falls in this one fiscal year, so costFiscalYears gives a single
   * year for each element that has costs.
   */
  private val yearCost = FiscalYear(2026)

  val enterprise: Enterprise = Enterprise("acme", "ACME", List(Description("A maker of everything.")))
  /**
   * The FlowViewIllustration points by key at the order-flow view defined further down.
   */
  val sales: BusinessCapability = BusinessCapability(
    "sales",
    "Sales",
    List(Description("Selling what we make."), KPI("Revenue", "Grows 5% a year"), FlowViewIllustration("order-flow"))
  )
  val ordering: BusinessCapability = BusinessCapability("ordering", "Order Taking")
  val commerce: ArchitectureBuildingBlock = ArchitectureBuildingBlock(
    "commerce",
    "Commerce",
    List(ArchitectureVerdict("Invest", "We build on it."))
  )
  val layer: PlatformLayer = PlatformLayer("front", "Front Office")
  val platform: ItPlatform = ItPlatform(
    "sales-platform",
    "Sales Platform",
    List(Criticality("High", "Sales stop without it."), cloud)
  )
  /**
   * Lists every property kind a system can show. The costs work out to a Capex total of 100 × 20 =
   * 2000 and an Opex total of 500 × 12 = 6000.
   */
  val shop: ItSystem = ItSystem(
    "shop",
    "Web Shop",
    Some(layer),
    List(
      Description("Where customers order."),
      Criticality("Critical", "No shop, no sales."),
      ArchitectureVerdict("Tolerate", "Works, but ageing."),
      Strength("Fast"),
      Weakness("Monolithic"),
      Opportunity("Mobile"),
      Threat("Competitors"),
      FatherTime("Launch", LocalDate.of(2020, 3, 1), "Went live"),
      ResilienceMeasure("Runs in two zones"),
      Capex("Licences", "Yearly licences", Category(Some("Software")), UnitOfMeasure("licence"), 100, 20, yearCost),
      Opex("Hosting", "Cloud hosting", Category(None), UnitOfMeasure("month"), 500, 12, yearCost),
      Link("https://example.com/shop", "Shop", "The shop itself"),
      cloud
    )
  )
  /**
   * A named argument skips the platform layer, which stays None.
   */
  val erp: ItSystem = ItSystem("erp", "ERP", properties = List(Description("Keeps the books.")))
  val frontend: ItContainer = ItContainer(
    "shop-frontend",
    "Shop Frontend",
    "web application",
    properties = List(Description("The pages customers see."))
  )
  val orderService: ItContainer = ItContainer(
    "order-service",
    "Order Service",
    "microservice",
    Some(Api(ApiStyle("REST"), ApiScope("internal"), ApiAuthentication("OAuth2")))
  )
  /**
   * Source and target name the shop and ERP systems by key. They are fields, not a relationship in
   * the plan.
   */
  val integration: ItSystemIntegration = ItSystemIntegration(
    "shop-erp",
    "Shop to ERP",
    "shop",
    "erp",
    Some(Volume("1000 orders a day")),
    Some(Frequency("every hour")),
    List(Criticality("Medium", "Orders wait a while."), FlowViewIllustration("order-flow"))
  )
  val order: DataObject = DataObject(
    "order",
    "Order",
    "entity",
    Some(DataClassification(DataClassificationLevel("Confidential"))),
    List(
      Description("A customer's order."),
      DataAttribute("number", Some("string"), required = true, multiple = false, Some("The order number")),
      DataAttribute("lines", None, required = true, multiple = true, None),
      PII("Holds the customer's address."),
      TLP("Amber", "Share within the company.")
    )
  )
  val customer: DataObject = DataObject("customer", "Customer", "entity")
  val scalaLanguage: Technology = Technology(
    "scala",
    "Scala",
    "language",
    List(ArchitectureVerdict("Adopt", "Our language of choice."), Strength("Expressive"))
  )
  val postgres: Technology = Technology(
    "postgres",
    "PostgreSQL",
    "database",
    List(ArchitectureVerdict("Adopt", "Our database."))
  )
  val kafka: Technology = Technology("kafka", "Kafka", "platform", List(ArchitectureVerdict("Trial", "Being tried.")))
  val decision: Decision = Decision(
    "database-choice",
    "Choice of database",
    DecisionStatus("Decided"),
    "We take PostgreSQL.",
    Some(DueDate(LocalDate.of(2026, 6, 30))),
    List(
      CurrentState("Many databases", "Every team runs its own."),
      Goal("One database", "Fewer things to run."),
      Assumption("Load stays", "Load does not grow tenfold."),
      OpenQuestion("Backups", "Who runs them?"),
      Consequence("Migration", "Two teams migrate."),
      FunctionalRequirement("sql", "SQL", "Queries in SQL", RequirementWeight("Must have")),
      QualityAttributeRequirement(
        "latency",
        "Latency",
        "Fast answers",
        RequirementWeight("Should have"),
        stimulus = "A query",
        responseMeasure = "Under 10 ms"
      ),
      Constraint("budget", "Budget", "No licence fees", RequirementWeight("Must have")),
      TLP("Green", "Share freely.")
    )
  )
  /**
   * Its three scores use the keys of the decision's three requirements, so scores gives three
   * pairs: sql Exceeds, latency Meets and budget Meets.
   */
  val postgresOption: DecisionOption = DecisionOption(
    "option-postgres",
    "PostgreSQL",
    Verdict("Chosen", "Best fit for our needs."),
    List(
      Description("The open source database."),
      RequirementScore("sql", "Exceeds", "Full SQL"),
      RequirementScore("latency", "Meets", "Fast enough"),
      RequirementScore("budget", "Meets", "Free"),
      Strength("Known by everyone"),
      Opex("Support", "Support contract", Category(Some("Services")), UnitOfMeasure("year"), 1000, 1, yearCost)
    )
  )
  /**
   * Has no properties, so it has no scores, costs or description.
   */
  val oracleOption: DecisionOption = DecisionOption("option-oracle", "Oracle", Verdict("Rejected", "Too costly."))
  val project: ItProject = ItProject(
    "replatforming",
    "Replatforming",
    List(
      Goal("Modern shop", "A shop on the new platform."),
      KPI("Release frequency", "Weekly"),
      Solution("Strangler", "Replace the shop piece by piece."),
      TLP("Green", "Share freely.")
    )
  )
  val milestone: ItProjectMilestone = ItProjectMilestone(
    "replatforming-m1",
    "First release",
    Some(DueDate(LocalDate.of(2027, 1, 15))),
    List(Capex("Build", "Development", Category(Some("People")), UnitOfMeasure("sprint"), 20000, 4, yearCost))
  )
  val risk: Risk = Risk(
    "vendor-lock-in",
    "Vendor lock-in",
    RiskType("Strategic"),
    List(
      Description("We depend on one cloud."),
      Criticality("Medium", "Costly to leave."),
      CounterMeasure("Containers", "Keep workloads portable.")
    )
  )
  val alice: Person = Person("alice", "Alice")
  val bob: Person = Person("bob", "Bob")
  val team: Team = Team("team-shop", "Shop Team")
  /**
   * Like the platform layer, this is not an Element, so neither of them gets a page of its own.
   */
  val orderFlow: FlowView = FlowView("order-flow", View("Order flow", Some("today")))
  val shopView: View = View("Web Shop context")
  val decisionDocument: View = View("Choice of database record")
  val orderExport: View = View("Order export")

  /**
   * Of the 26 components listed before the relationships, the 24 elements each get a page, while
   * the layer and the flow view do not. Relationship order matters because the queries return
   * related elements in that order.
   */
  val townPlan: TownPlan = TownPlan(
    List(
      enterprise, sales, ordering, commerce, layer, platform, shop, erp, frontend, orderService, integration,
      order, customer, scalaLanguage, postgres, kafka, decision, postgresOption, oracleOption, project, milestone, risk,
      alice, bob, team, orderFlow,
      Composition("acme", "sales"),
      Composition("sales", "ordering"),
      Realization("commerce", "sales"),
      Realization("sales-platform", "commerce"),
      Realization("shop", "commerce"),
      Composition("sales-platform", "shop"),
      Composition("sales-platform", "erp"),
      Composition("shop", "shop-frontend"),
      Composition("shop", "order-service"),
      Accessing("shop-frontend", "order"),
      Consuming("erp", "order"),
      Producing("order-service", "order"),
      Processing("erp", "order"),
      Owning("shop", "customer"),
      Owning("order-service", "order"),
      Transporting("shop-erp", "order"),
      Association("shop", "erp"),
      Composition("database-choice", "option-postgres"),
      Composition("database-choice", "option-oracle"),
      Composition("replatforming", "replatforming-m1"),
      Impact("replatforming", "shop"),
      Composition("team-shop", "alice"),
      Composition("team-shop", "bob"),
      Knowledge("alice", "scala"),
      Knowledge("team-shop", "scala"),
      Delivery("team-shop", "shop"),
      Implementation("order-service", "scala"),
      Implementation("order-service", "postgres"),
      Responsible("alice", "database-choice"),
      Accountable("bob", "database-choice"),
      Consulted("team-shop", "database-choice"),
      Informed("alice", "replatforming"),
      Stakeholder("bob", "replatforming")
    )
  )

  /**
   * Outputs refer to views and elements by value. OutputContext.outputs finds them by format, view
   * and the elements they show, and each file name becomes a file in assets/.
   */
  val outputContext: OutputContext = OutputContext(
    List(
      Output(orderFlow.view, Svg, List(sales, integration), "order-flow.svg"),
      Output(shopView, Svg, List(shop), "shop-context.svg"),
      Output(decisionDocument, Pdf, List(decision), "database-choice.pdf"),
      Output(orderExport, Xml, List(order), "order.xml")
    )
  )

  /**
   * Has a template for each of the nine classes in IndexPage.all, so the lookup in write finds one
   * for every page. A page class missing here would make Map.apply throw NoSuchElementException.
   */
  private val indexTemplates: Map[Class[_], (IndexPage, TownPlan) => Html] = Map(
    classOf[ItSystem] -> ItSystemIndex.f,
    classOf[ItContainer] -> ItContainerIndex.f,
    classOf[ItPlatform] -> ItPlatformIndex.f,
    classOf[ItSystemIntegration] -> ItSystemIntegrationIndex.f,
    classOf[DataObject] -> DataObjectIndex.f,
    classOf[Decision] -> DecisionIndex.f,
    classOf[DecisionOption] -> DecisionOptionIndex.f,
    classOf[Risk] -> RiskIndex.f,
    classOf[Technology] -> TechRadar.f
  )

  /**
   * Maps each file name under assets/ to the classpath resource copied into it.
   */
  private val assets: Map[String, String] = Map(
    "pico.min.css" -> "META-INF/resources/webjars/picocss__pico/1.5.10/css/pico.min.css",
    "d3.v4.min.js" -> "META-INF/resources/webjars/d3js/4.2.1/d3.min.js",
    "townplanner.css" -> "townplanner.css",
    "radar-0.6.js" -> "radar-0.6.js"
  )

  /** Writes the whole website of the town plan into the site folder. */
  def write(site: Path, townPlan: TownPlan, outputContext: OutputContext): Unit = {
    // Picks every element and nothing else. Elements that share a key write the same file, and the
    // later one is written last.
    townPlan.components(classOf[Element]).foreach { element =>
      val navigationContext = new NavigationContext(element)
      // The navigation context gives both the file path and the relative links the page uses to
      // reach other pages and assets.
      writePage(site.resolve(navigationContext.path), ElementPage(element, navigationContext, townPlan, outputContext))
    }
    // index.html is also the home page every page links to, so it is written even with no IT systems.
    IndexPage.all.filter(page => page.fileName == "index.html" || townPlan.components(page.componentClass).nonEmpty).foreach { page =>
      // Here the filter keeps all nine pages, since the example has components of every indexed
      // class.
      writePage(site.resolve(page.path), indexTemplates(page.componentClass)(page, townPlan))
    }
    // Created before the outputs are written, since they go into the same folder.
    val assetFolder = Files.createDirectories(site.resolve("assets"))
    assets.foreach { case (name, resource) =>
      // Each resource must be on the classpath, because getResourceAsStream returns null for a
      // missing one and the copy then fails. The stream is closed even when the write throws.
      val in = getClass.getClassLoader.getResourceAsStream(resource)
      try Files.write(assetFolder.resolve(name), in.readAllBytes())
      finally in.close()
    }
    outputContext.allOutputs.foreach { output =>
      // Only SVG outputs get content, a blank drawing. PDF and XML placeholders are empty files.
      val placeholder = if (output.format == Svg) """<svg xmlns="http://www.w3.org/2000/svg" width="400" height="200"/>""" else ""
      Files.write(assetFolder.resolve(output.fileName), placeholder.getBytes(StandardCharsets.UTF_8))
    }
  }

  private def writePage(file: Path, page: Html): Unit = {
    // Creates elements/ for element pages; for root-level pages the folder is the site itself.
    // Files.write replaces any existing file.
    Files.createDirectories(file.getParent)
    Files.write(file, page.body.getBytes(StandardCharsets.UTF_8))
  }
}
