// Stand-in for the outside technology radar script (radar-0.6.js), which is not part of this
// project. It draws, with d3 v4, what the TechRadar page hands it: the rings, one sector per
// quadrant and one linked, labelled dot per entry, into the svg named by config.svg_id.
// config: { svg_id, quadrants: [name], rings: [name], entries: [{ label, quadrant, ring, link }] }
function radar_visualization(config) {
  var size = 800, margin = 90, radius = size / 2 - margin;
  var quadrants = config.quadrants.length > 0 ? config.quadrants : [""];
  var rings = config.rings;
  var ringWidth = radius / Math.max(rings.length, 1);
  var sectorAngle = 2 * Math.PI / quadrants.length;
  var color = d3.scaleOrdinal(d3.schemeCategory10);

  var svg = d3.select("#" + config.svg_id)
    .attr("viewBox", "0 0 " + size + " " + size)
    .attr("width", size)
    .attr("height", size);
  var radar = svg.append("g").attr("transform", "translate(" + size / 2 + "," + size / 2 + ")");

  rings.forEach(function (name, ring) {
    radar.append("circle")
      .attr("r", ringWidth * (ring + 1))
      .attr("fill", "none")
      .attr("stroke", "#bbb");
    radar.append("text")
      .attr("y", -ringWidth * ring - ringWidth / 2)
      .attr("text-anchor", "middle")
      .attr("fill", "#999")
      .attr("font-size", 12)
      .text(name);
  });

  quadrants.forEach(function (name, quadrant) {
    var start = quadrant * sectorAngle, middle = start + sectorAngle / 2;
    radar.append("line")
      .attr("x2", radius * Math.cos(start))
      .attr("y2", radius * Math.sin(start))
      .attr("stroke", "#bbb");
    radar.append("text")
      .attr("x", (radius + 20) * Math.cos(middle))
      .attr("y", (radius + 20) * Math.sin(middle))
      .attr("text-anchor", "middle")
      .attr("font-weight", "bold")
      .attr("fill", color(quadrant))
      .text(name);
  });

  // Entries that share a quadrant and a ring are spread evenly over that part of the sector.
  var groups = {};
  config.entries.forEach(function (entry) {
    var group = entry.quadrant + "/" + entry.ring;
    (groups[group] = groups[group] || []).push(entry);
  });
  Object.keys(groups).forEach(function (group) {
    var entries = groups[group];
    entries.forEach(function (entry, index) {
      var angle = entry.quadrant * sectorAngle + sectorAngle * (index + 1) / (entries.length + 1);
      var distance = ringWidth * (entry.ring + 0.5);
      var dot = radar.append("a")
        .attr("href", entry.link)
        .attr("class", "entry")
        .attr("transform", "translate(" + distance * Math.cos(angle) + "," + distance * Math.sin(angle) + ")");
      dot.append("circle")
        .attr("r", 8)
        .attr("fill", color(entry.quadrant));
      dot.append("text")
        .attr("y", 22)
        .attr("text-anchor", "middle")
        .attr("font-size", 12)
        .text(entry.label);
    });
  });
}
