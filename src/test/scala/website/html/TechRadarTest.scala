package website.html

import com.innovenso.townplanner.io.model.{IndexPage, TechnologyRadarDecorator}
import com.innovenso.townplanner.model.TownPlan
import com.innovenso.townplanner.model.concepts.Technology
import com.innovenso.townplanner.model.concepts.properties.ArchitectureVerdict
import com.innovenso.townplanner.model.concepts.views.TechnologyRadar
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import website.html.Pages._

class TechRadarTest {
  private val radarPage = IndexPage.all.find(_.title == "Technology Radar").get
  private val scalaLanguage = Technology("scala", "Scala", "language", List(ArchitectureVerdict("Adopt", "")))
  private val kafka = Technology("kafka", "Kafka", "platform", List(ArchitectureVerdict("Trial", "")))
  private val java = Technology("java", "Java", "language", List(ArchitectureVerdict("Trial", "")))

  @Test
  def radarPageHandsEveryTechnologyToTheVisualization(): Unit = {
    val html = squash(TechRadar(radarPage, TownPlan(List(scalaLanguage, kafka, java))))

    assertContains(html, """<script src="assets/d3.v4.min.js"></script> <script src="assets/radar-0.6.js"></script>""")
    assertContains(html, """<svg id="radar"></svg>""")
    assertContains(html, """radar_visualization({"svg_id":"radar","quadrants":["language","platform"],"rings":["Adopt","Trial"],""" +
      """"entries":[{"label":"Scala","quadrant":0,"ring":0,"link":"elements/scala.html"},""" +
      """{"label":"Kafka","quadrant":1,"ring":1,"link":"elements/kafka.html"},""" +
      """{"label":"Java","quadrant":0,"ring":1,"link":"elements/java.html"}]});""")
  }

  @Test
  def radarTextIsEscapedForJsonInsideAScript(): Unit = {
    val awkward = Technology("odd", "Say \"hi\" </script>\\", "a\nb", List(ArchitectureVerdict("Adopt", "")))
    assertEquals(
      "{\"svg_id\":\"radar\",\"quadrants\":[\"a\\u000ab\"],\"rings\":[\"Adopt\"]," +
        """"entries":[{"label":"Say \"hi\" <\/script>\\","quadrant":0,"ring":0,"link":"elements/odd.html"}]}""",
      new TechnologyRadarDecorator(TechnologyRadar(List(awkward)), radarPage).render()
    )
  }
}
