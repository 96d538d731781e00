// Stand-in for the members' SOAP web service: the operations on the member's profile and beneficiaries.
package soapstandin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Tables (data.txt): "beneficiary" (membresia, benef, subbenef, nombre, parentesco, detalle, codigo) and "profile"
 * (membresia, benef, subbenef, then the profile's ten fields as label=value, in the order shown).
 */
class ProfileOps {
    private static final String NO_INFO = "NO HAY INFORMACI\u00d3N";

    /**
     * frmsegappdf / frmsegdenpdf / frmsegfunpdf / frmbarperfil / frmcrecons: "OkConsulta|" then a record a
     * beneficiary, "benef¬subbenef¬nombre¬parentesco¬detalle¬codigo#" (the readers skip what follows the last "#").
     */
    static String ConsultaMisBeneficiarios(Map<String, String> p) {
        StringBuilder sb = new StringBuilder();
        for (Map<String, String> b : SoapServer.table("beneficiary"))
            if (b.get("membresia").equalsIgnoreCase(p.get("pPoliza").trim()))
                sb.append(String.join("\u00ac", b.get("benef"), b.get("subbenef"), b.get("nombre"), b.get("parentesco"),
                        b.get("detalle"), b.get("codigo"))).append('#');
        return sb.length() == 0 ? NO_INFO : "OkConsulta|" + sb;
    }

    /** frmbarperfil._procesa_contenido1 (and the PDF screens): "OkConsulta|" then ten "label¬value#". */
    static String ConsultaMiPerfil(Map<String, String> p) {
        Map<String, String> r = profile(p);
        List<String> fields = fields(r);
        if (fields == null)
            return NO_INFO;
        StringBuilder sb = new StringBuilder("OkConsulta|");
        for (String label : fields)
            sb.append(label).append('\u00ac').append(r.get(label)).append('#');
        return sb.toString();
    }

    /** frmbarperfil._procesarespuestaactualiza: pDatos holds the ten values split by "|"; "OkActualizado" once kept. */
    static String ActualizarMiPerfil(Map<String, String> p) {
        Map<String, String> r = profile(p);
        List<String> fields = fields(r);
        if (fields == null)
            return NO_INFO;
        String[] values = p.get("pDatos").split("\\|", -1);
        for (int i = 0; i < fields.size() && i < values.length; i++)
            r.put(fields.get(i), values[i]);
        return "OkActualizado";
    }

    /** The profile of the membership's beneficiary pBenef / pSubBenef, or null. */
    private static Map<String, String> profile(Map<String, String> p) {
        for (Map<String, String> r : SoapServer.table("profile"))
            if (r.get("membresia").equalsIgnoreCase(p.get("pMembresia").trim()) && r.get("benef").equals(p.get("pBenef").trim())
                    && r.get("subbenef").equals(p.get("pSubBenef").trim()))
                return r;
        return null;
    }

    /** The labels of a profile's fields, in order, or null for no profile. */
    private static List<String> fields(Map<String, String> r) {
        if (r == null)
            return null;
        List<String> labels = new ArrayList<String>(r.keySet());
        return labels.subList(3, labels.size());
    }
}
