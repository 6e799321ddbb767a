package com.innovenso.townplanner.io.model

import com.innovenso.townplan.io.context.Output
import com.innovenso.townplanner.model.TownPlan
import com.innovenso.townplanner.model.concepts._
import com.innovenso.townplanner.model.language.Element

/** A page of the website, which links to other pages by paths relative to its own. */
trait CanNavigate {

  /** This page's path from the site root, such as "index.html" or "elements/key.html". */
  def path: String

  def relativePath(sitePath: String): String = "../" * path.count(_ == '/') + sitePath
  def home: String = relativePath("index.html")
  def relativePathTo(element: Element): String = relativePath(s"elements/${element.key}.html")
  def relativePathToStaticAsset(name: String): String = relativePath(s"assets/$name")
}

/** The page of one element. */
class NavigationContext(element: Element) extends CanNavigate {
  val path: String = s"elements/${element.key}.html"

  def relativePathToStaticAsset(output: Output): String = relativePathToStaticAsset(output.fileName)
}

/** An index page at the site root, listing the components of one class. */
case class IndexPage(title: String, fileName: String, componentClass: Class[_ <: Element]) extends CanNavigate {
  def path: String = fileName
}

object IndexPage {
  val all: List[IndexPage] = List(
    IndexPage("IT Systems", "index.html", classOf[ItSystem]),
    IndexPage("IT Containers", "containers.html", classOf[ItContainer]),
    IndexPage("IT Platforms", "platforms.html", classOf[ItPlatform]),
    IndexPage("IT System Integrations", "integrations.html", classOf[ItSystemIntegration]),
    IndexPage("Data Objects", "data-objects.html", classOf[DataObject]),
    IndexPage("Decisions", "decisions.html", classOf[Decision]),
    IndexPage("Decision Options", "decision-options.html", classOf[DecisionOption]),
    IndexPage("Risks", "risks.html", classOf[Risk]),
    IndexPage("Technology Radar", "technology-radar.html", classOf[Technology])
  )
}

case class MenuItem(url: String, title: String)

/** The website's menus, as seen from one page. */
class NavigationTree(canNavigate: CanNavigate, townPlan: TownPlan) {

  /** One item per index page whose kind of component the town plan has. */
  def elementsMenu: List[MenuItem] =
    IndexPage.all
      .filter(page => townPlan.components(page.componentClass).nonEmpty)
      .map(page => MenuItem(canNavigate.relativePath(page.fileName), page.title))
}
