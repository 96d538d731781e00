// Stand-in for the members' SOAP web service: its operations for events and benefits, the cart and the alert data.
package soapstandin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists come as "<Ok...>|" and records ended by "#", fields split by "¬" (the callers split the whole envelope
 * and leave out the piece after the last "#"); no record gives the caller's "NO HAY INFORMACIÓN" text.
 */
class MemberOps {
    private static final String NONE = "NO HAY INFORMACI\u00d3N";

    private static String list(String ok, String none, List<String> rows) {
        if (rows.isEmpty())
            return none;
        StringBuilder sb = new StringBuilder(ok).append('|');
        for (String r : rows)
            sb.append(r).append('#');
        return sb.toString();
    }

    private static boolean same(Map<String, String> r, String field, String value) {
        return r.getOrDefault(field, "").trim().equalsIgnoreCase(value.trim());
    }

    /** The records of the member's beneficiary (membresia, benef, subbenef). */
    private static List<Map<String, String>> of(String table, String membresia, String benef, String subbenef) {
        List<Map<String, String>> found = new ArrayList<Map<String, String>>();
        for (Map<String, String> r : SoapServer.table(table))
            if (same(r, "membresia", membresia) && same(r, "benef", benef) && same(r, "subbenef", subbenef))
                found.add(r);
        return found;
    }

    /** frmevclubvac._procesa_contenidoestados: "OkConsulta|especialidad¬municipios¬estadoid¬estado#...". */
    static String ConsultaEstadosEspecialidad(Map<String, String> p) {
        Map<String, Integer> estados = new LinkedHashMap<String, Integer>();
        for (Map<String, String> m : SoapServer.table("municipio"))
            if (same(m, "especialidad", p.get("pEspecialidad")))
                estados.merge(m.get("estadoid") + "\u00ac" + m.get("estado"), 1, Integer::sum);
        List<String> rows = new ArrayList<String>();
        for (Map.Entry<String, Integer> e : estados.entrySet())
            rows.add(p.get("pEspecialidad") + "\u00ac" + e.getValue() + "\u00ac" + e.getKey());
        return list("OkConsulta", NONE, rows);
    }

    /** frmevclubvac._procesa_contenidoalcaldia: "OkMunicipios|estadoid¬municipio#...". */
    static String ConsultaMunicipiosEstadosEspecialidad(Map<String, String> p) {
        List<String> rows = new ArrayList<String>();
        for (Map<String, String> m : SoapServer.table("municipio"))
            if (same(m, "especialidad", p.get("pEspecialidad")) && same(m, "estado", p.get("pEstado")))
                rows.add(m.get("estadoid") + "\u00ac" + m.get("municipio"));
        return list("OkMunicipios", NONE + " MUNICIPIOS", rows);
    }

    /** frmlistaeventosdet1._procesa_contenido: "OkConsulta|titulo#solicitud#respuesta#". */
    static String ConsultaDetalladaEventosNom35(Map<String, String> p) {
        Map<String, String> e = SoapServer.find("evento", "folio", p.get("pFolio"));
        return e == null ? NONE : "OkConsulta|" + e.get("titulo") + "#" + e.get("solicitud") + "#" + e.get("respuesta") + "#";
    }

    /** frmcarrito._procesa_contenido: "OkConsulta|id¬tipo¬producto¬cantidad¬precio¬monto#..."; the member by contract. */
    static String ConsultaCarrito(Map<String, String> p) {
        List<String> rows = new ArrayList<String>();
        for (Map<String, String> m : SoapServer.table("member"))
            if (same(m, "tipocontrato", p.get("pTipo")) && same(m, "contrato", p.get("pContrato")))
                for (Map<String, String> c : of("carrito", m.get("referencia"), p.get("pBeneficiario"), p.get("pSubbenef")))
                    rows.add(String.join("\u00ac", c.get("id"), c.get("tipo"), c.get("producto"), c.get("cantidad"), c.get("precio"), c.get("monto")));
        return list("OkConsulta", NONE, rows);
    }

    /** frmcarrito._procesaeliminacion: "OkEnviado" once the item (pIdCarrito, pTipoProd) is out of the cart. */
    static String EliminarDelCarrito(Map<String, String> p) {
        for (Map<String, String> c : of("carrito", p.get("pMembresia"), p.get("pBeneficiario"), p.get("pSubbenef")))
            if (same(c, "id", p.get("pIdCarrito")) && same(c, "tipo", p.get("pTipoProd")))
                return SoapServer.table("carrito").remove(c) ? "OkEnviado" : NONE;
        return NONE;
    }

    /** frmcarrito._procesalimpieza: "OkEnviado" once the member's cart is empty. */
    static String LimpiarCarrito(Map<String, String> p) {
        List<Map<String, String>> items = of("carrito", p.get("pMembresia"), p.get("pBeneficiario"), p.get("pSubbenef"));
        SoapServer.table("carrito").removeAll(items);
        return items.isEmpty() ? NONE : "OkEnviado";
    }

    /** The alert data's fields, in the order frmdatosalerta._procesa_contenido reads them, with their labels. */
    private static final String[][] ALERTA = {{"nombre1", "Nombre 1"}, {"mail1", "Correo 1"}, {"telefono1", "Celular 1"},
        {"nombre2", "Nombre 2"}, {"mail2", "Correo 2"}, {"telefono2", "Celular 2"}, {"nombre3", "Nombre 3"}, {"mail3", "Correo 3"},
        {"telefono3", "Celular 3"}, {"seguir", "Seguimiento"}, {"tiempo", "Tiempo"}};

    /** frmdatosalerta._procesa_contenido: "OkConsulta|label¬value#" for each of the 11 fields. */
    static String ConsultaDatosAlerta(Map<String, String> p) {
        List<Map<String, String>> a = of("datosalerta", p.get("pMembresia"), p.get("pBenef"), p.get("pSubBenef"));
        if (a.isEmpty())
            return NONE;
        Map<String, String> r = a.get(0);
        StringBuilder sb = new StringBuilder("OkConsulta|");
        for (String[] f : ALERTA)
            sb.append(f[1]).append('\u00ac').append(r.getOrDefault(f[0], "")).append('#');
        return sb.toString();
    }

    /** frmdatosalerta._procesa_respuesta_actualizar: "OkActualizado" once the member's alert data is kept. */
    static String ActualizarDatosAlerta(Map<String, String> p) {
        if (SoapServer.find("member", "referencia", p.get("pMembresia")) == null)
            return NONE;
        List<Map<String, String>> old = of("datosalerta", p.get("pMembresia"), p.get("pBenef"), p.get("pSubBenef"));
        Map<String, String> r = old.isEmpty()
                ? SoapServer.add("datosalerta", "membresia", p.get("pMembresia"), "benef", p.get("pBenef"), "subbenef", p.get("pSubBenef"))
                : old.get(0);
        for (String[] f : ALERTA)
            r.put(f[0], p.get("p" + Character.toUpperCase(f[0].charAt(0)) + f[0].substring(1)));
        return "OkActualizado";
    }
}
