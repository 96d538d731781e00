// Stand-in for the SOAP web service's medical-network operations: doctors, specialties and members' favourites.
package soapstandin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The operations of the medical network (frmrmcercano, frmrmcercanodetalle, frmrmprovcons, frmrmprovdet1,
 * frmevclubvacdetalle, frmevesteticadetalle), on the tables "doctor", "specialty" and "favorite" (data.txt).
 * A doctor is known by two keys, medico and direccion (no '_', '|', '¬' or '#' in them): the lists hand them
 * on, the detail and the favourites ask by them. Lists are records ended by '#', fields split by '¬'.
 */
class NetworkOps {
    static final String NONE = "NO HAY INFORMACI\u00d3N";

    /** frmrmcercano._procesa_contenidoespecialidades: "OkConsulta|" then "id¬name¬#" a specialty. */
    static String ConsultaListaEspecialidades(Map<String, String> p) {
        StringBuilder sb = new StringBuilder();
        for (Map<String, String> s : SoapServer.table("specialty"))
            sb.append(s.get("id")).append('\u00ac').append(s.get("nombre")).append("\u00ac#");
        return sb.length() == 0 ? NONE : "OkConsulta|" + sb;
    }

    /** Great-circle distance in km (haversine, on the earth radius that frmrmcercano declares). */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6378.137 * Math.asin(Math.sqrt(a));
    }

    /**
     * frmrmcercano._procesa_contenidomedico: the doctors of the specialty within the range of (pLatAct, pLngAct),
     * nearest first: pLimite 1 = 5 km, 2 = 10 km, 3 ("SUPERIOR") = any distance. A record is
     * medico¬direccion¬name¬specialty¬email¬lat¬lng¬phone¬specialty# (frmrmcercanodetalle reads the last as the
     * specialty it sends with a favourite).
     */
    static String ConsultaMedicosCercanos(Map<String, String> p) {
        double lat = Double.parseDouble(p.get("pLatAct")), lng = Double.parseDouble(p.get("pLngAct"));
        double limit = p.get("pLimite").equals("1") ? 5 : p.get("pLimite").equals("2") ? 10 : Double.MAX_VALUE;
        List<Map<String, String>> near = new ArrayList<Map<String, String>>();
        for (Map<String, String> d : SoapServer.table("doctor"))
            if (d.get("especialidad").equalsIgnoreCase(p.get("pEspecialidad").trim())
                    && km(lat, lng, Double.parseDouble(d.get("lat")), Double.parseDouble(d.get("lng"))) <= limit)
                near.add(d);
        near.sort(Comparator.comparingDouble(d -> km(lat, lng, Double.parseDouble(d.get("lat")), Double.parseDouble(d.get("lng")))));
        StringBuilder sb = new StringBuilder();
        for (Map<String, String> d : near)
            sb.append(fields(d, "medico", "direccion", "nombre", "especialidad", "email", "lat", "lng", "telefono", "especialidad")).append('#');
        return near.isEmpty() ? NONE : "OkConsulta|" + sb;
    }

    /**
     * frmrmprovcons._procesa_contenido: the doctors of the specialty, state and municipality whose name holds
     * pNombre (an empty parameter matches all). A record is medico¬direccion¬name¬specialty¬address¬phone#.
     */
    static String ConsultaListaMedicos(Map<String, String> p) {
        StringBuilder sb = new StringBuilder();
        for (Map<String, String> d : SoapServer.table("doctor"))
            if (matches(d, "especialidad", p.get("pEspecialidad")) && matches(d, "estado", p.get("pEstado"))
                    && matches(d, "delegacion", p.get("pDelegacion"))
                    && d.get("nombre").toUpperCase().contains(p.get("pNombre").trim().toUpperCase()))
                sb.append(fields(d, "medico", "direccion", "nombre", "especialidad", "domicilio", "telefono")).append('#');
        return sb.length() == 0 ? NONE : "OkConsulta|" + sb;
    }

    private static boolean matches(Map<String, String> d, String field, String value) {
        return value.isBlank() || d.getOrDefault(field, "").equalsIgnoreCase(value.trim());
    }

    private static String fields(Map<String, String> d, String... names) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < names.length; i++)
            sb.append(i == 0 ? "" : "\u00ac").append(d.getOrDefault(names[i], ""));
        return sb.toString();
    }

    private static Map<String, String> doctor(Map<String, String> p) {
        for (Map<String, String> d : SoapServer.table("doctor"))
            if (d.get("medico").equals(p.get("pMedico").trim()) && d.get("direccion").equals(p.get("pDireccion").trim()))
                return d;
        return null;
    }

    /**
     * The detail screens' _procesa_contenido: "OkConsulta|name#specialty#address#discounts#phone¬lat¬lng¬extra address#".
     */
    static String ConsultaDetalleMedicos(Map<String, String> p) {
        Map<String, String> d = doctor(p);
        if (d == null)
            return NONE;
        return "OkConsulta|" + d.get("nombre") + "#" + d.get("especialidad") + "#" + d.get("domicilio") + "#" + d.get("descuentos")
                + "#" + fields(d, "telefono", "lat", "lng", "extra") + "#";
    }

    /**
     * The detail screens' _procesaenvio / _procesaragregar: "OkEnviado" once the doctor is in the member's list
     * (a doctor already there stays there once); NONE for an unknown member or doctor.
     */
    static String AgregarMedicosFavoritos(Map<String, String> p) {
        Map<String, String> d = doctor(p);
        if (d == null || SoapServer.find("member", "referencia", p.get("pPoliza")) == null)
            return NONE;
        for (Map<String, String> f : SoapServer.table("favorite"))
            if (f.get("poliza").equalsIgnoreCase(p.get("pPoliza").trim()) && f.get("medico").equals(d.get("medico"))
                    && f.get("direccion").equals(d.get("direccion")))
                return "OkEnviado";
        SoapServer.add("favorite", "poliza", p.get("pPoliza").trim(), "medico", d.get("medico"), "direccion", d.get("direccion"),
                "especialidad", p.get("pEspecialidad"));
        return "OkEnviado";
    }
}
